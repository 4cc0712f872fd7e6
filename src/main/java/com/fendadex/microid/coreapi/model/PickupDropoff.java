/*
 * Immutable Parcelable pair of lists, one holding the pickup points and one holding the drop-off
 * points. Either list may be empty but not null.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class PickupDropoff implements Parcelable {
    public static PickupDropoff create(List<Pickup> pickups, List<Dropoff> dropoffs) {
        return new AutoValue_PickupDropoff(pickups, dropoffs);
    }

    public abstract List<Pickup> pickups();

    public abstract List<Dropoff> dropoffs();
}
