/*
 * Gson target for the answer to a coupon OTP check, which AppliedOfferMapper copies getter by
 * getter into an AppliedOffer. Each @SerializedName key is the exact, case-sensitive JSON name. A
 * key missing from the JSON leaves its field at the Java default: 0, 0.0, false or null.
 */
package com.fendadex.microid.coreapi.dto.checkoutoffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The coupon applied after a valid OTP. An empty message means it was applied; otherwise the
 * message says why not and the amounts are 0.
 */
public class APIvalidateCouponOTPResult {

    @SerializedName("CouponID")
    @Expose
    private int couponID;
    @SerializedName("CouponName")
    @Expose
    private String couponName;
    @SerializedName("DiscountAmt")
    @Expose
    private double discountAmt;
    @SerializedName("DiscountPct")
    @Expose
    private double discountPct;
    /**
     * A missing Message key leaves this null, which is neither the empty message of an applied
     * coupon nor a reason for refusing it.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("IsPercentage")
    @Expose
    private boolean isPercentage;
    /**
     * Both updated values are doubles, so they carry fractions such as paise, unlike the
     * whole-rupee ints of the checkout Offer.
     */
    @SerializedName("UpdatedGST")
    @Expose
    private double updatedGST;
    @SerializedName("UpdatedTotalFare")
    @Expose
    private double updatedTotalFare;

    public int getCouponID() {
        return couponID;
    }

    public String getCouponName() {
        return couponName;
    }

    public double getDiscountAmt() {
        return discountAmt;
    }

    public double getDiscountPct() {
        return discountPct;
    }

    public String getMessage() {
        return message;
    }

    public boolean isPercentage() {
        return isPercentage;
    }

    public double getUpdatedGST() {
        return updatedGST;
    }

    public double getUpdatedTotalFare() {
        return updatedTotalFare;
    }
}
