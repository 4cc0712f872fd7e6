/*
 * Parcel support for ConfirmCancelBooking: four doubles, a message string and two more doubles are
 * written and then read back in the identical sequence by CREATOR.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

final class AutoValue_ConfirmCancelBooking extends $AutoValue_ConfirmCancelBooking {
    AutoValue_ConfirmCancelBooking(
            double chargeAmount,
            double chargePercent,
            double discount,
            double mantisCCShare,
            String message,
            double refundAmount,
            double totalFare) {
        super(chargeAmount, chargePercent, discount, mantisCCShare, message, refundAmount, totalFare);
    }
    public static final Creator<AutoValue_ConfirmCancelBooking> CREATOR = new Creator<AutoValue_ConfirmCancelBooking>() {
        @Override
        public AutoValue_ConfirmCancelBooking createFromParcel(Parcel in) {
            // The message is read with a plain readString and no marker, matching writeString in
            // writeToParcel, which lets Android's Parcel encode a null string itself.
            return new AutoValue_ConfirmCancelBooking(
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readString(),
                    in.readDouble(),
                    in.readDouble());
        }
        @Override
        public AutoValue_ConfirmCancelBooking[] newArray(int size) {
            return new AutoValue_ConfirmCancelBooking[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel stores these values by position only, so a field inserted anywhere but the
        // end needs the same insertion in createFromParcel.
        dest.writeDouble(chargeAmount());
        dest.writeDouble(chargePercent());
        dest.writeDouble(discount());
        dest.writeDouble(mantisCCShare());
        dest.writeString(message());
        dest.writeDouble(refundAmount());
        dest.writeDouble(totalFare());
    }
}
