/*
 * Immutable Parcelable city with a numeric id, a full name and a short name.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class City implements Parcelable {
    public static City create(int id, String name, String shortName) {
        return new AutoValue_City(id, name, shortName);
    }

    public abstract int id();

    public abstract String name();

    public abstract String shortName();

    /**
     * Returns only the full name, so any code that renders the object through toString shows that
     * name, not the id or short name.
     */
    @Override
    public String toString() {
        return name();
    }
}
