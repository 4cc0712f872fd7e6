/*
 * Immutable Parcelable pickup point with an id, a name, a time, an address, a landmark, contact
 * numbers and a city id. contactNumbers is one string rather than a list, so splitting it into
 * separate numbers is left to callers.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Pickup implements Parcelable {

    /**
     * pickupID sits between landmark and pickupName. Neighbouring String arguments can be swapped
     * without a compile error, so match these positions exactly.
     */
    public static Pickup create(String address, int cityId, String contactNumbers, String landmark, int pickupID,
                                String pickupName, String pickupTime) {
        return new AutoValue_Pickup(address, cityId, contactNumbers, landmark, pickupID, pickupName, pickupTime);
    }

    public abstract String address();

    public abstract int cityId();

    public abstract String contactNumbers();

    public abstract String landmark();

    public abstract int pickupID();

    public abstract String pickupName();

    public abstract String pickupTime();

}
