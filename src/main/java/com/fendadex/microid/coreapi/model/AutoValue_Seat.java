/*
 * Parcel support for Seat: four layout ints, the id and label strings, three flags, a gender
 * string, an availability flag and four fare doubles are written in that order and read back
 * identically by CREATOR.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

final class AutoValue_Seat extends $AutoValue_Seat {
    AutoValue_Seat(
            int row,
            int column,
            int height,
            int width,
            String seatId,
            String seatLabel,
            boolean aisle,
            boolean ac,
            boolean isSleeper,
            String gender,
            boolean available,
            double fare,
            double discount,
            double serviceTax,
            double serviceCharge) {
        super(row, column, height, width, seatId, seatLabel, aisle, ac, isSleeper, gender, available, fare, discount, serviceTax, serviceCharge);
    }

    public static final Creator<AutoValue_Seat> CREATOR = new Creator<AutoValue_Seat>() {
        @Override
        public AutoValue_Seat createFromParcel(Parcel in) {
            // The reads follow the write order one for one. Booleans come back as readInt() == 1,
            // and gender sits between the third and fourth flag, so the readInt and readString
            // calls interleave exactly as in writeToParcel.
            return new AutoValue_Seat(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readString(),
                    in.readInt() == 1,
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble()
            );
        }

        @Override
        public AutoValue_Seat[] newArray(int size) {
            return new AutoValue_Seat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(row());
        dest.writeInt(column());
        dest.writeInt(height());
        dest.writeInt(width());
        dest.writeString(seatId());
        dest.writeString(seatLabel());
        // aisle, ac and isSleeper are each written as 1 or 0; available follows gender later as a
        // fourth flag with the same encoding.
        dest.writeInt(aisle() ? 1 : 0);
        dest.writeInt(ac() ? 1 : 0);
        dest.writeInt(isSleeper() ? 1 : 0);
        dest.writeString(gender());
        dest.writeInt(available() ? 1 : 0);
        // fare, discount, serviceTax and serviceCharge close the record as four doubles.
        dest.writeDouble(fare());
        dest.writeDouble(discount());
        dest.writeDouble(serviceTax());
        dest.writeDouble(serviceCharge());
    }
}
