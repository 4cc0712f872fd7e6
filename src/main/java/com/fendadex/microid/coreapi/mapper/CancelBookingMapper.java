/*
 * Maps a cancellability response to one IsBookingCancellable, built from the last entry of the
 * result list, or null when the list is absent.
 */
package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.dto.isticketcancellable.APIBookingIsCancellableResult;
import com.fendadex.microid.coreapi.dto.isticketcancellable.CancelBookingResponse;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;

import rx.functions.Func1;

public class CancelBookingMapper implements Func1<CancelBookingResponse, IsBookingCancellable> {

    /**
     * Kept as a field, so an empty result list returns whatever an earlier call on this mapper
     * stored, or null on first use.
     */
    private IsBookingCancellable isBookingCancellable;

    @Override
    public IsBookingCancellable call(CancelBookingResponse cancelBookingResponse) {
        if (cancelBookingResponse.getAPIBookingIsCancellableResult() != null) {
            for (APIBookingIsCancellableResult anAPIBookingIsCancellableResult : cancelBookingResponse.getAPIBookingIsCancellableResult()) {
                isBookingCancellable = IsBookingCancellable.create(anAPIBookingIsCancellableResult.getChargeAmt(), anAPIBookingIsCancellableResult.getChargePCT(), anAPIBookingIsCancellableResult.getMessage(), anAPIBookingIsCancellableResult.getRefundAmt(), anAPIBookingIsCancellableResult.getTotalFare());
            }
            // Only the last entry's charge, refund and fare values survive the loop.
            return isBookingCancellable;
        } else {
            return null;
        }
    }
}
