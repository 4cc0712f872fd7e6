package com.fendadex.microid.coreapi.dto.bookingrequest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to an order: on success the id of the seat hold that the payment page takes.
 */
public class BookingResponse {

    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("orderId")
    @Expose
    private String orderId;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getOrderId() {
        return orderId;
    }
}
