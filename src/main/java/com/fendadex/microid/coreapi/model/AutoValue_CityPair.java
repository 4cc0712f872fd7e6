/*
 * Parcel support for a from/to pair of City values, written as two nested parcelables and read
 * back in the same from-then-to order.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

final class AutoValue_CityPair extends $AutoValue_CityPair {
    AutoValue_CityPair(
            City fromCity,
            City toCity) {
        super(fromCity, toCity);
    }

    public static final Creator<AutoValue_CityPair> CREATOR = new Creator<AutoValue_CityPair>() {
        @Override
        public AutoValue_CityPair createFromParcel(Parcel in) {
            // City's class loader lets readParcelable find City's own CREATOR; swapping the two
            // reads would exchange origin and destination without any error.
            return new AutoValue_CityPair(
                    in.readParcelable(City.class.getClassLoader()),
                    in.readParcelable(City.class.getClassLoader()));
        }
        @Override
        public AutoValue_CityPair[] newArray(int size) {
            return new AutoValue_CityPair[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fromCity(), flags);
        dest.writeParcelable(toCity(), flags);
    }
}
