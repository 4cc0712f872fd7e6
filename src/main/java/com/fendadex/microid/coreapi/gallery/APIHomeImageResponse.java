package com.fendadex.microid.coreapi.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APIHomeImageResponse {

    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("data")
    @Expose
    private List<Image> data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public List<Image> getData() {
        return data;
    }
}
