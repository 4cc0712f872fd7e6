/*
 * Top-level Gson target for a booking-details reply; it wraps the result records in a list under
 * the APIGetBookingDetailsResult key, and that list is null if the key is missing.
 */
package com.fendadex.microid.coreapi.dto.bookingdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingDetailsResponse {

    @SerializedName("APIGetBookingDetailsResult")
    @Expose
    private List<APIGetBookingDetailsResult> aPIGetBookingDetailsResult = null;

    public List<APIGetBookingDetailsResult> getAPIGetBookingDetailsResult() {
        return aPIGetBookingDetailsResult;
    }
}
