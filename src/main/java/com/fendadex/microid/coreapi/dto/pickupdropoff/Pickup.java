/*
 * Gson target for one boarding point with its address, landmark, contact numbers and time. Each
 * string stays null when its key is absent, and each id reads as 0.
 */
package com.fendadex.microid.coreapi.dto.pickupdropoff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pickup {

    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("CityID")
    @Expose
    private int cityID;
    /**
     * ContactNumbers arrives as a single string, not a JSON array; an array under this key would
     * make Gson fail.
     */
    @SerializedName("ContactNumbers")
    @Expose
    private String contactNumbers;
    @SerializedName("Landmark")
    @Expose
    private String landmark;
    @SerializedName("PickupID")
    @Expose
    private int pickupID;
    @SerializedName("PickupName")
    @Expose
    private String pickupName;
    /**
     * Times are kept as the raw strings sent; nothing here parses them.
     */
    @SerializedName("PickupTime")
    @Expose
    private String pickupTime;

    public String getAddress() {
        return address;
    }

    public int getCityID() {
        return cityID;
    }

    public String getContactNumbers() {
        return contactNumbers;
    }

    public String getLandmark() {
        return landmark;
    }

    public int getPickupID() {
        return pickupID;
    }

    public String getPickupName() {
        return pickupName;
    }

    public String getPickupTime() {
        return pickupTime;
    }
}
