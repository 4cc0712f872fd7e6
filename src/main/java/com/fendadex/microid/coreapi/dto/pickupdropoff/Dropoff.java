/*
 * Gson target for one drop point. Unlike the model Dropoff, whose constructor throws on a null
 * name or time, this class accepts missing keys and leaves those fields null.
 */
package com.fendadex.microid.coreapi.dto.pickupdropoff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dropoff {

    @SerializedName("DropoffID")
    @Expose
    private int dropoffID;
    @SerializedName("DropoffName")
    @Expose
    private String dropoffName;
    @SerializedName("DropoffTime")
    @Expose
    private String dropoffTime;

    public int getDropoffID() {
        return dropoffID;
    }

    public String getDropoffName() {
        return dropoffName;
    }

    public String getDropoffTime() {
        return dropoffTime;
    }
}
