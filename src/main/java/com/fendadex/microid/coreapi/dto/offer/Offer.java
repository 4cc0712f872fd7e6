/*
 * Gson target for one advertised offer, read from lower-case JSON keys, unlike the PascalCase
 * coupon types. All four fields are strings and stay null when their key is absent.
 */
package com.fendadex.microid.coreapi.dto.offer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An offer that the operator advertises on the search screen.
 */
public class Offer {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    /**
     * Holds the image reference exactly as sent; nothing here loads or checks it.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getImage() {
        return image;
    }
}
