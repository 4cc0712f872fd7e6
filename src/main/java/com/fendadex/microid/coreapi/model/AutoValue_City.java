/*
 * Parcels a city as an int and two strings; CREATOR rebuilds it by reading the same three values
 * into the constructor.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

/**
 * The id, then name and shortName, in the same order on write and read.
 */
final class AutoValue_City extends $AutoValue_City {
    AutoValue_City(
            int id,
            String name,
            String shortName) {
        super(id, name, shortName);
    }

    public static final Creator<AutoValue_City> CREATOR = new Creator<AutoValue_City>() {
        @Override
        public AutoValue_City createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the reads follow the write order in
            // writeToParcel; reordering only one side would put name into shortName.
            return new AutoValue_City(
                    in.readInt(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_City[] newArray(int size) {
            return new AutoValue_City[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares no file descriptors among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeString(name());
        dest.writeString(shortName());
    }
}
