/*
 * Gson wrapper for a list of Image under the data key, with no success flag; a missing key leaves
 * the list null.
 */
package com.fendadex.microid.coreapi.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APIHomeImageResponse {

    @SerializedName("data")
    @Expose
    private List<Image> data;

    public List<Image> getData() {
        return data;
    }
}
