/*
 * Gson target for one redeemable coupon in the checkout offer list. Every amount and the
 * percentage are ints, so Gson fails with a JsonSyntaxException if the server sends a fractional
 * number such as 12.5 for any of them. Absent keys leave 0, false or null.
 */
package com.fendadex.microid.coreapi.dto.checkoutoffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A coupon that the mobile number may redeem on the route. Amounts are whole rupees.
 */
public class Offer {

    @SerializedName("AmountCredited")
    @Expose
    private int amountCredited;
    @SerializedName("Balance")
    @Expose
    private int balance;
    @SerializedName("CouponName")
    @Expose
    private String couponName;
    @SerializedName("CouponType")
    @Expose
    private String couponType;
    @SerializedName("DiscountPct")
    @Expose
    private int discountPct;
    /**
     * Kept as the raw string from the JSON; nothing here parses it as a date.
     */
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    /**
     * A missing key reads as false, the same as an explicit false.
     */
    @SerializedName("IsPercentage")
    @Expose
    private boolean isPercentage;
    @SerializedName("MaxDiscountAmount")
    @Expose
    private int maxDiscountAmount;
    @SerializedName("MinimumBkgAmount")
    @Expose
    private int minimumBkgAmount;

    public int getAmountCredited() {
        return amountCredited;
    }

    public int getBalance() {
        return balance;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public int getDiscountPct() {
        return discountPct;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isPercentage() {
        return isPercentage;
    }

    public int getMaxDiscountAmount() {
        return maxDiscountAmount;
    }

    public int getMinimumBkgAmount() {
        return minimumBkgAmount;
    }
}
