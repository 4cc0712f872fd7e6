/*
 * Represents one cancellation policy row from the policies reply, decoded by Gson and exposed
 * through getters only.
 */
package com.fendadex.microid.coreapi.dto.canellationpolicy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIGetCancellationPoliciesV3AppResult {

    /**
     * Unlike CancellationPolicy in the booking-details package, the charge and percentage fields
     * here are ints, so the reply must send whole numbers; Gson rejects a value such as 2.5 for an
     * int field with a parse error.
     */
    @SerializedName("ChargeAmt")
    @Expose
    private int chargeAmt;
    @SerializedName("ChargePCT")
    @Expose
    private int chargePCT;
    @SerializedName("ChartDate")
    @Expose
    private String chartDate;
    @SerializedName("ChartPCT")
    @Expose
    private int chartPCT;
    @SerializedName("CompanyID")
    @Expose
    private int companyID;
    @SerializedName("MinsBefore")
    @Expose
    private int minsBefore;

    public int getChargeAmt() {
        return chargeAmt;
    }

    public int getChargePCT() {
        return chargePCT;
    }

    public String getChartDate() {
        return chartDate;
    }

    public int getChartPCT() {
        return chartPCT;
    }

    public int getCompanyID() {
        return companyID;
    }

    public int getMinsBefore() {
        return minsBefore;
    }
}
