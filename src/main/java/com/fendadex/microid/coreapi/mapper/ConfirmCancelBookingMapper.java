/*
 * Maps a confirmed-cancellation response to a single ConfirmCancelBooking holding the charge,
 * discount, share, message, refund and fare values of the last result entry.
 */
package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.dto.cancelticket.APIBookingConfirmCancelResult;
import com.fendadex.microid.coreapi.dto.cancelticket.ConfirmCancelBookingResponse;
import com.fendadex.microid.coreapi.model.ConfirmCancelBooking;

import rx.functions.Func1;

public class ConfirmCancelBookingMapper implements Func1<ConfirmCancelBookingResponse, ConfirmCancelBooking> {

    /**
     * This is a field, not a local, so its value survives between calls; an empty result list
     * returns the previous call's result, or null on first use.
     */
    private ConfirmCancelBooking confirmCancelBooking;

    @Override
    public ConfirmCancelBooking call(ConfirmCancelBookingResponse confirmCancelBookingResponse) {
        for (APIBookingConfirmCancelResult apiBookingConfirmCancelResult : confirmCancelBookingResponse.getAPIBookingConfirmCancelResult()) {
            confirmCancelBooking = ConfirmCancelBooking.create(apiBookingConfirmCancelResult.getChargeAmt(), apiBookingConfirmCancelResult.getChargePCT(), apiBookingConfirmCancelResult.getDiscount(), apiBookingConfirmCancelResult.getMantisCCShare(), apiBookingConfirmCancelResult.getMessage(), apiBookingConfirmCancelResult.getRefundAmt(), apiBookingConfirmCancelResult.getTotalFare());
        }
        // Earlier entries are overwritten; only the last one is returned.
        return confirmCancelBooking;
    }
}
