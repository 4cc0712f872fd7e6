/*
 * Immutable Parcelable drop-off point with an id, a display name and a time kept as an unparsed
 * string. AutoValue requires both strings to be non-null.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Dropoff implements Parcelable {

    public static Dropoff create(int dropoffId, String dropoffName, String dropoffTime) {
        return new AutoValue_Dropoff(dropoffId, dropoffName, dropoffTime);
    }

    public abstract int dropoffId();

    public abstract String dropoffName();

    public abstract String dropoffTime();

}
