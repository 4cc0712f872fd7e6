/*
 * Parcel support for IsBookingCancellable: two doubles, a message and two more doubles are written
 * in that order, and CREATOR reads the same sequence back into the constructor.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

final class AutoValue_IsBookingCancellable extends $AutoValue_IsBookingCancellable {
    AutoValue_IsBookingCancellable(
            double chargeAmount,
            double chargePercent,
            String message,
            double refundAmount,
            double totalFare) {
        super(chargeAmount, chargePercent, message, refundAmount, totalFare);
    }

    public static final Creator<AutoValue_IsBookingCancellable> CREATOR = new Creator<AutoValue_IsBookingCancellable>() {
        @Override
        public AutoValue_IsBookingCancellable createFromParcel(Parcel in) {
            // The reads follow writeToParcel slot for slot; message has no null marker, since
            // Parcel's readString returns null for a string written as null.
            return new AutoValue_IsBookingCancellable(
                    in.readDouble(),
                    in.readDouble(),
                    in.readString(),
                    in.readDouble(),
                    in.readDouble());
        }
        @Override
        public AutoValue_IsBookingCancellable[] newArray(int size) {
            return new AutoValue_IsBookingCancellable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // chargeAmount and chargePercent go first, so they are the first two readDouble calls when
        // the value is rebuilt.
        dest.writeDouble(chargeAmount());
        dest.writeDouble(chargePercent());
        dest.writeString(message());
        dest.writeDouble(refundAmount());
        dest.writeDouble(totalFare());
    }
}
