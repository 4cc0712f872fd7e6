/*
 * Wraps the route-search reply: Gson maps the top-level "APISearchRoutesResult" JSON array into a
 * list of route entries, which stays null when the key is absent, so check before iterating.
 */
package com.fendadex.microid.coreapi.dto.getroutes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchRoutesResponse {

    @SerializedName("APISearchRoutesResult")
    @Expose
    private List<APISearchRoutesResult> aPISearchRoutesResult = null;


    public List<APISearchRoutesResult> getAPISearchRoutesResult() {
        return aPISearchRoutesResult;
    }

    public void setAPISearchRoutesResult(List<APISearchRoutesResult> aPISearchRoutesResult) {
        this.aPISearchRoutesResult = aPISearchRoutesResult;
    }

}
