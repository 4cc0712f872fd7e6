/*
 * Gson target for one route. The same shape also fills PopularCityPairResponse, where
 * PopularCityPairMapper matches routes on the two ids alone.
 */
package com.fendadex.microid.coreapi.dto.citypair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city pair that the CRS sells tickets for.
 */
public class APIGetCitiesResult {

    /**
     * An absent id reads as 0; route matching uses only FromCityID and ToCityID and never the
     * names.
     */
    @SerializedName("FromCityID")
    @Expose
    private int fromCityID;
    @SerializedName("FromCityName")
    @Expose
    private String fromCityName;
    @SerializedName("ToCityID")
    @Expose
    private int toCityID;
    @SerializedName("ToCityName")
    @Expose
    private String toCityName;

    public int getFromCityID() {
        return fromCityID;
    }

    public String getFromCityName() {
        return fromCityName;
    }

    public int getToCityID() {
        return toCityID;
    }

    public String getToCityName() {
        return toCityName;
    }
}
