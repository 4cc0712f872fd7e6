/*
 * Top-level Gson target for a cancel-confirmation reply, holding its results in a list under the
 * APIBookingConfirmCancelResult key.
 */
package com.fendadex.microid.coreapi.dto.cancelticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmCancelBookingResponse {

    @SerializedName("APIBookingConfirmCancelResult")
    @Expose
    private List<APIBookingConfirmCancelResult> aPIBookingConfirmCancelResult = null;

    public List<APIBookingConfirmCancelResult> getAPIBookingConfirmCancelResult() {
        return aPIBookingConfirmCancelResult;
    }

    /**
     * Replaces the whole list; the getter then returns whichever instance was last set or decoded,
     * or null.
     */
    public void setAPIBookingConfirmCancelResult(List<APIBookingConfirmCancelResult> aPIBookingConfirmCancelResult) {
        this.aPIBookingConfirmCancelResult = aPIBookingConfirmCancelResult;
    }
}
