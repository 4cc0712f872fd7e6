/*
 * Gson wrapper for the city pair list under the APIGetCitiesResult key; the list is null, not
 * empty, when the key is missing.
 */
package com.fendadex.microid.coreapi.dto.citypair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityPairResponse {

    @SerializedName("APIGetCitiesResult")
    @Expose
    private List<APIGetCitiesResult> aPIGetCitiesResult;

    public List<APIGetCitiesResult> getAPIGetCitiesResult() {
        return aPIGetCitiesResult;
    }
}
