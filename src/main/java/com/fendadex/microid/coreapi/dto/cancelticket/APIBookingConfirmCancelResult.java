/*
 * Holds the result of confirming a ticket cancellation, decoded by Gson with one field per JSON
 * key and read through getters only. It arrives as an element of the list in
 * ConfirmCancelBookingResponse.
 */
package com.fendadex.microid.coreapi.dto.cancelticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIBookingConfirmCancelResult {

    /**
     * All amounts are doubles taken as sent; this class does not derive refundAmt from totalFare,
     * chargeAmt or discount.
     */
    @SerializedName("ChargeAmt")
    @Expose
    private double chargeAmt;
    @SerializedName("ChargePCT")
    @Expose
    private double chargePCT;
    @SerializedName("Discount")
    @Expose
    private double discount;
    @SerializedName("MantisCCShare")
    @Expose
    private double mantisCCShare;
    /**
     * The only text field; it stays null if the reply has no Message key.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("RefundAmt")
    @Expose
    private double refundAmt;
    @SerializedName("TotalFare")
    @Expose
    private double totalFare;

    public double getChargeAmt() {
        return chargeAmt;
    }

    public double getChargePCT() {
        return chargePCT;
    }

    public double getDiscount() {
        return discount;
    }

    public double getMantisCCShare() {
        return mantisCCShare;
    }

    public String getMessage() {
        return message;
    }

    public double getRefundAmt() {
        return refundAmt;
    }

    public double getTotalFare() {
        return totalFare;
    }
}
