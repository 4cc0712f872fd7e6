package com.fendadex.microid.coreapi.dto.citypair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The operator site's popular routes, as city pairs in the CRS city pair shape.
 */
public class PopularCityPairResponse {

    @SerializedName("data")
    @Expose
    private List<APIGetCitiesResult> data;

    public List<APIGetCitiesResult> getData() {
        return data;
    }
}
