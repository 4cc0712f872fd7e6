/*
 * Wraps the pickup and drop-off reply; here the "APIGetPickupsDropoffsResult" key holds a single
 * object rather than an array, and the field stays null when the key is absent.
 */
package com.fendadex.microid.coreapi.dto.pickupdropoff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickupDropoffResponse {

    @SerializedName("APIGetPickupsDropoffsResult")
    @Expose
    private APIGetPickupsDropoffsResult aPIGetPickupsDropoffsResult;

    public APIGetPickupsDropoffsResult getAPIGetPickupsDropoffsResult() {
        return aPIGetPickupsDropoffsResult;
    }

    public void setAPIGetPickupsDropoffsResult(APIGetPickupsDropoffsResult aPIGetPickupsDropoffsResult) {
        this.aPIGetPickupsDropoffsResult = aPIGetPickupsDropoffsResult;
    }

}
