/*
 * Parcels a passenger as age, fare and three strings, and rebuilds it through the constructor,
 * which rejects null strings.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

/**
 * age and fare first, then gender, paxName and seatNo, read back by position.
 */
final class AutoValue_PaxDetails extends $AutoValue_PaxDetails {
    AutoValue_PaxDetails(
            int age,
            double fare,
            String gender,
            String paxName,
            String seatNo) {
        super(age, fare, gender, paxName, seatNo);
    }

    public static final Creator<AutoValue_PaxDetails> CREATOR = new Creator<AutoValue_PaxDetails>() {
        @Override
        public AutoValue_PaxDetails createFromParcel(Parcel in) {
            // Reads follow argument order left to right; if readString gives null for gender,
            // paxName or seatNo, the superclass constructor throws NullPointerException and no
            // object is built.
            return new AutoValue_PaxDetails(
                    in.readInt(),
                    in.readDouble(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_PaxDetails[] newArray(int size) {
            return new AutoValue_PaxDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in CREATOR; moving one call here alone would feed
        // later values into the wrong reads.
        dest.writeInt(age());
        dest.writeDouble(fare());
        dest.writeString(gender());
        dest.writeString(paxName());
        dest.writeString(seatNo());
    }
}
