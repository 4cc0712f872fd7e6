/*
 * Parcelable form of an applied coupon: writeToParcel writes eight values and CREATOR reads them
 * back into the constructor. A parcel carries no field names, so both sides must change together;
 * one mismatch shifts every later read.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

/**
 * couponName may be null, so it goes behind a marker int: 1 alone for null, 0 followed by the
 * string. The other fields are written bare in accessor order.
 */
final class AutoValue_AppliedOffer extends $AutoValue_AppliedOffer {
    AutoValue_AppliedOffer(
            int couponId,
            String couponName,
            double discountAmt,
            double discountPct,
            String message,
            boolean isPercentage,
            double updatedGST,
            double updatedTotalFare) {
        super(couponId, couponName, discountAmt, discountPct, message, isPercentage, updatedGST, updatedTotalFare);
    }

    public static final Creator<AutoValue_AppliedOffer> CREATOR = new Creator<AutoValue_AppliedOffer>() {
        @Override
        public AutoValue_AppliedOffer createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run in parameter order,
            // matching the writes below; the couponName marker is read first and the string only
            // when it is 0, so a 1 leaves nothing further to read.
            return new AutoValue_AppliedOffer(
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readDouble(),
                    in.readDouble(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readDouble(),
                    in.readDouble());
        }

        @Override
        public AutoValue_AppliedOffer[] newArray(int size) {
            return new AutoValue_AppliedOffer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(couponId());
        if (couponName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(couponName());
        }
        dest.writeDouble(discountAmt());
        dest.writeDouble(discountPct());
        dest.writeString(message());
        // true goes as 1 and false as 0; the reader treats only 1 as true.
        dest.writeInt(isPercentage() ? 1 : 0);
        dest.writeDouble(updatedGST());
        dest.writeDouble(updatedTotalFare());
    }
}
