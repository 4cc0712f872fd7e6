/*
 * Wraps the cancellability reply, mapping the top-level "APIBookingIsCancellableResult" JSON array
 * to a list of quotes. The list is null when the key is missing and may hold any number of
 * entries.
 */
package com.fendadex.microid.coreapi.dto.isticketcancellable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancelBookingResponse {

    @SerializedName("APIBookingIsCancellableResult")
    @Expose
    private List<APIBookingIsCancellableResult> aPIBookingIsCancellableResult = null;


    public List<APIBookingIsCancellableResult> getAPIBookingIsCancellableResult() {
        return aPIBookingIsCancellableResult;
    }

    public void setAPIBookingIsCancellableResult(List<APIBookingIsCancellableResult> aPIBookingIsCancellableResult) {
        this.aPIBookingIsCancellableResult = aPIBookingIsCancellableResult;
    }

}
