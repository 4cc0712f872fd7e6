/*
 * Converts a booking-details API response into a single BookingDetails model, or null when there
 * is no usable booking. For each result entry it builds fresh cancellation-policy and passenger
 * lists. It then creates a BookingDetails from the entry's fields plus those lists and stores it
 * in a field, so the last entry wins. Mapping happens only for a non-null response, and the final
 * booking-date check decides between the stored booking and null.
 */
package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.dto.bookingdetails.APIGetBookingDetailsResult;
import com.fendadex.microid.coreapi.dto.bookingdetails.BookingDetailsResponse;
import com.fendadex.microid.coreapi.dto.bookingdetails.PaxDetail;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.PaxDetails;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class BookingDetailsMapper implements Func1<BookingDetailsResponse, BookingDetails> {

    /**
     * Holds the last booking built by call. As an instance field it keeps its value between calls
     * on the same mapper, so a later response with an empty result list returns the booking from
     * an earlier call.
     */
    private BookingDetails bookingDetails;

    @Override
    public BookingDetails call(BookingDetailsResponse bookingDetailsResponse) {
        if (bookingDetailsResponse != null) {
            // Each entry replaces bookingDetails, so with several entries only the last one is
            // returned.
            for (APIGetBookingDetailsResult anAPIGetBookingDetailsResult : bookingDetailsResponse.getAPIGetBookingDetailsResult()) {
                // New lists per entry keep one entry's policies and passengers out of the next.
                List<CancellationPolicy> cancellationPolicyList = new ArrayList<>();
                List<PaxDetails> paxDetailsList = new ArrayList<>();
                // A missing policy list leaves cancellationPolicyList empty rather than failing.
                if (anAPIGetBookingDetailsResult.getCancellationPolicy() != null) {
                    for (com.fendadex.microid.coreapi.dto.bookingdetails.CancellationPolicy cp : anAPIGetBookingDetailsResult.getCancellationPolicy()) {
                        // A null chart date is passed as an empty string; otherwise both branches
                        // pass the same values.
                        if (cp.getChartDate() == null)
                            cancellationPolicyList.add(CancellationPolicy.create(cp.getChargeAmt(), cp.getChargePCT(), "", cp.getChartPCT(), cp.getCompanyID(), cp.getMinsBefore()));
                        else
                            cancellationPolicyList.add(CancellationPolicy.create(cp.getChargeAmt(), cp.getChargePCT(), cp.getChartDate(), cp.getChartPCT(), cp.getCompanyID(), cp.getMinsBefore()));
                    }
                }

                // Passengers are copied one-to-one in the response's order.
                for (PaxDetail paxDetail : anAPIGetBookingDetailsResult.getPaxDetail()) {
                    paxDetailsList.add(PaxDetails.create(paxDetail.getAge(), paxDetail.getFare(), paxDetail.getGender(), paxDetail.getPaxName(), paxDetail.getSeatNo()));
                }

                bookingDetails = BookingDetails.create(anAPIGetBookingDetailsResult.getBookingDate(), anAPIGetBookingDetailsResult.getBookingStatus(), anAPIGetBookingDetailsResult.getCancelDate(), cancellationPolicyList, anAPIGetBookingDetailsResult.getCommission(), anAPIGetBookingDetailsResult.getDepartureTime(), anAPIGetBookingDetailsResult.getDropoffID(), anAPIGetBookingDetailsResult.getDropoffName(), anAPIGetBookingDetailsResult.getFromCityID(), anAPIGetBookingDetailsResult.getFromCityName(), anAPIGetBookingDetailsResult.getHoldID(), anAPIGetBookingDetailsResult.getJourneyDate(), anAPIGetBookingDetailsResult.getPassengerContactNo1(), anAPIGetBookingDetailsResult.getPassengerContactNo2(), anAPIGetBookingDetailsResult.getPassengerName(), anAPIGetBookingDetailsResult.getPNRNo(), paxDetailsList, anAPIGetBookingDetailsResult.getPickupContactNo(), anAPIGetBookingDetailsResult.getPickupDate(), anAPIGetBookingDetailsResult.getPickupID(), anAPIGetBookingDetailsResult.getPickupName(), anAPIGetBookingDetailsResult.getRefundAmount(), anAPIGetBookingDetailsResult.getRouteCode(), anAPIGetBookingDetailsResult.getSeatNos(), anAPIGetBookingDetailsResult.getToCityID(), anAPIGetBookingDetailsResult.getToCityName(), anAPIGetBookingDetailsResult.getTotalBerthCount(), anAPIGetBookingDetailsResult.getTotalFare(), anAPIGetBookingDetailsResult.getTotalSeaterCount(), anAPIGetBookingDetailsResult.getTotalSeaterFare(), anAPIGetBookingDetailsResult.getTotalSleeperCount(), anAPIGetBookingDetailsResult.getTotalSleeperFare());
            }
            // No result, or a booking without a booking date, is treated as no booking and maps
            // to null.
            if (bookingDetails != null && bookingDetails.bookingDate() != null)
                return bookingDetails;
            else return null;
        } else {
            // A null response maps to null without touching the stored field.
            return null;
        }
    }
}
