/*
 * Carries one cancellation quote parsed by Gson: total fare, charge as amount and percent, refund
 * amount and a message. Values are taken as sent; nothing checks that refund equals fare minus
 * charge.
 */
package com.fendadex.microid.coreapi.dto.isticketcancellable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIBookingIsCancellableResult {

    @SerializedName("ChargeAmt")
    @Expose
    private double chargeAmt;
    @SerializedName("ChargePCT")
    @Expose
    private double chargePCT;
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
