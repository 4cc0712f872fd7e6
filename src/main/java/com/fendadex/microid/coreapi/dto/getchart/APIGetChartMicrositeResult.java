/*
 * Gson wrapper for a seat chart: a Status flag and the seat list. A missing Status reads as false,
 * and a missing Seats key leaves the list null.
 */
package com.fendadex.microid.coreapi.dto.getchart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APIGetChartMicrositeResult {

    @SerializedName("Status")
    @Expose
    private boolean status;
    @SerializedName("Seats")
    @Expose
    private List<Seat> seats;

    public boolean isStatus() {
        return status;
    }

    public List<Seat> getSeats() {
        return seats;
    }
}
