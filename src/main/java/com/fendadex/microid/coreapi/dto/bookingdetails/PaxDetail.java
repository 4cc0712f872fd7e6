/*
 * Represents one passenger entry inside a booking-details record, filled by Gson from the JSON
 * keys on its fields. It offers getters only, so its values cannot be changed after decoding.
 */
package com.fendadex.microid.coreapi.dto.bookingdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaxDetail {

    /**
     * Age and fare fall back to 0 when their keys are missing or null.
     */
    @SerializedName("Age")
    @Expose
    private int age;
    @SerializedName("Fare")
    @Expose
    private double fare;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("PaxName")
    @Expose
    private String paxName;
    @SerializedName("SeatNo")
    @Expose
    private String seatNo;

    public int getAge() {
        return age;
    }

    public double getFare() {
        return fare;
    }

    public String getGender() {
        return gender;
    }

    public String getPaxName() {
        return paxName;
    }

    public String getSeatNo() {
        return seatNo;
    }
}
