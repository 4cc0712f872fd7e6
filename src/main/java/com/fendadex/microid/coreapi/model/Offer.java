/*
 * Immutable Parcelable offer or coupon holding credit and balance, a caption and a coupon name,
 * the discount fields (discountPct, isPercentage, maxDiscountAmount, minimumBkgAmount), an end
 * date, terms and conditions, isSingleSelect and couponType. Dates and types stay raw strings, and
 * nothing here parses or validates them.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Offer implements Parcelable {
    /**
     * Twelve positional parameters, with doubles, strings and booleans in runs. Swapping two
     * neighbours of the same type still compiles, so keep this order in step with the constructor
     * call below.
     */
    public static Offer create(double amountCredited, double balance, String caption, String couponName,
                               double discountPct, String endDate, boolean isPercentage, double maxDiscountAmount,
                               double minimumBkgAmount, String termsAndConditions, boolean isSingleSelect, String couponType) {
        return new AutoValue_Offer(amountCredited, balance, caption, couponName, discountPct, endDate,
                isPercentage, maxDiscountAmount, minimumBkgAmount, termsAndConditions, isSingleSelect, couponType);
    }

    public abstract double amountCredited();

    public abstract double balance();

    public abstract String caption();

    public abstract String couponName();

    public abstract double discountPct();

    public abstract String endDate();

    public abstract boolean isPercentage();

    public abstract double maxDiscountAmount();

    public abstract double minimumBkgAmount();

    public abstract String termsAndConditions();

    public abstract boolean isSingleSelect();

    public abstract String couponType();
}
