/*
 * Represents one cancellation rule inside a booking-details record, decoded by Gson from the keys
 * named on its fields and exposed through getters only.
 */
package com.fendadex.microid.coreapi.dto.bookingdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancellationPolicy {

    /**
     * The charge amount and percentages are doubles here, so fractional values decode, and absent
     * keys leave them at 0.
     */
    @SerializedName("ChargeAmt")
    @Expose
    private double chargeAmt;
    @SerializedName("ChargePCT")
    @Expose
    private double chargePCT;
    @SerializedName("ChartDate")
    @Expose
    private String chartDate;
    @SerializedName("ChartPCT")
    @Expose
    private double chartPCT;
    @SerializedName("CompanyID")
    @Expose
    private int companyID;
    /**
     * A whole number of minutes; a missing key yields 0.
     */
    @SerializedName("MinsBefore")
    @Expose
    private int minsBefore;

    public double getChargeAmt() {
        return chargeAmt;
    }

    public double getChargePCT() {
        return chargePCT;
    }

    public String getChartDate() {
        return chartDate;
    }

    public double getChartPCT() {
        return chartPCT;
    }

    public int getCompanyID() {
        return companyID;
    }

    public int getMinsBefore() {
        return minsBefore;
    }
}
