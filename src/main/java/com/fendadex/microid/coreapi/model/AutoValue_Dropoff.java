/*
 * Parcels a dropoff point as its int id followed by its name and time, and CREATOR reads them back
 * into the constructor.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

/**
 * The int goes first, then the two strings.
 */
final class AutoValue_Dropoff extends $AutoValue_Dropoff {
    AutoValue_Dropoff(
            int dropoffId,
            String dropoffName,
            String dropoffTime) {
        super(dropoffId, dropoffName, dropoffTime);
    }

    public static final Creator<AutoValue_Dropoff> CREATOR = new Creator<AutoValue_Dropoff>() {
        @Override
        public AutoValue_Dropoff createFromParcel(Parcel in) {
            // Reads run left to right in argument order; since both strings are read alike,
            // swapping them on one side would not fail but would silently exchange name and time.
            return new AutoValue_Dropoff(
                    in.readInt(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Dropoff[] newArray(int size) {
            return new AutoValue_Dropoff[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order CREATOR reads: id, then dropoffName, then dropoffTime.
        dest.writeInt(dropoffId());
        dest.writeString(dropoffName());
        dest.writeString(dropoffTime());
    }
}
