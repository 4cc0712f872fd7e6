/*
 * Gson wrapper that reads the offer list from the data key; a missing key makes getData return
 * null.
 */
package com.fendadex.microid.coreapi.dto.offer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferResponse {

    @SerializedName("data")
    @Expose
    private List<Offer> data;

    public List<Offer> getData() {
        return data;
    }
}
