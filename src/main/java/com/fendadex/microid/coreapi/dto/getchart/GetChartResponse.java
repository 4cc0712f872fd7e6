/*
 * Top-level Gson target for a chart reply; unlike the other response wrappers, it holds a single
 * APIGetChartMicrositeResult object rather than a list.
 */
package com.fendadex.microid.coreapi.dto.getchart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetChartResponse {

    @SerializedName("APIGetChartMicrositeResult")
    @Expose
    private APIGetChartMicrositeResult aPIGetChartMicrositeResult;

    public APIGetChartMicrositeResult getAPIGetChartMicrositeResult() {
        return aPIGetChartMicrositeResult;
    }

    /**
     * Lets callers swap in another result after decoding.
     */
    public void setAPIGetChartMicrositeResult(APIGetChartMicrositeResult aPIGetChartMicrositeResult) {
        this.aPIGetChartMicrositeResult = aPIGetChartMicrositeResult;
    }
}
