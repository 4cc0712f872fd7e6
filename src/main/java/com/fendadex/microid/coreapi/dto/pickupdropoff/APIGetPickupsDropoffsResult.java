/*
 * Gson wrapper for one answer that carries both lists: boarding points under Pickups and drop
 * points under Dropoffs. Either list is null when its key is missing.
 */
package com.fendadex.microid.coreapi.dto.pickupdropoff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APIGetPickupsDropoffsResult {

    @SerializedName("Pickups")
    @Expose
    private List<Pickup> pickups;
    @SerializedName("Dropoffs")
    @Expose
    private List<Dropoff> dropoffs;

    public List<Pickup> getPickups() {
        return pickups;
    }

    public List<Dropoff> getDropoffs() {
        return dropoffs;
    }
}
