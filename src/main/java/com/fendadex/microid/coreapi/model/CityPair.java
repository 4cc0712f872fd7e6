/*
 * Immutable Parcelable pairing of an origin City and a destination City, both required to be
 * non-null by AutoValue.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CityPair implements Parcelable {
    public static CityPair create(City fromCity, City toCity) {
        return new AutoValue_CityPair(fromCity, toCity);
    }

    public abstract City fromCity();
    public abstract City toCity();
}
