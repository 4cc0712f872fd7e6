/*
 * Parcels an offer's twelve values, five doubles, five strings and two booleans, and CREATOR
 * rebuilds it by reading them back into the constructor. With no field names in a parcel, both
 * methods must list the same types in the same order.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

/**
 * Twelve fields in accessor order; booleans go as 1 or 0.
 */
final class AutoValue_Offer extends $AutoValue_Offer {
    AutoValue_Offer(
            double amountCredited,
            double balance,
            String caption,
            String couponName,
            double discountPct,
            String endDate,
            boolean isPercentage,
            double maxDiscountAmount,
            double minimumBkgAmount,
            String termsAndConditions,
            boolean isSingleSelect,
            String couponType) {
        super(amountCredited, balance, caption, couponName, discountPct, endDate, isPercentage, maxDiscountAmount, minimumBkgAmount, termsAndConditions, isSingleSelect, couponType);
    }

    public static final Creator<AutoValue_Offer> CREATOR = new Creator<AutoValue_Offer>() {
        @Override
        public AutoValue_Offer createFromParcel(Parcel in) {
            // Arguments evaluate left to right, so the reads follow the write order below; reading
            // a double where an int was written would misalign every later value. Only 1 reads
            // back as true for either boolean.
            return new AutoValue_Offer(
                    in.readDouble(),
                    in.readDouble(),
                    in.readString(),
                    in.readString(),
                    in.readDouble(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readDouble(),
                    in.readDouble(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readString());
        }

        @Override
        public AutoValue_Offer[] newArray(int size) {
            return new AutoValue_Offer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amountCredited());
        dest.writeDouble(balance());
        dest.writeString(caption());
        dest.writeString(couponName());
        dest.writeDouble(discountPct());
        dest.writeString(endDate());
        // isPercentage goes as 1 for true and 0 for false.
        dest.writeInt(isPercentage() ? 1 : 0);
        dest.writeDouble(maxDiscountAmount());
        dest.writeDouble(minimumBkgAmount());
        dest.writeString(termsAndConditions());
        // Same 1 or 0 encoding for isSingleSelect, read back as the eleventh value.
        dest.writeInt(isSingleSelect() ? 1 : 0);
        dest.writeString(couponType());
    }
}
