/*
 * Parcel support for a pair of lists, the pickup points and the dropoff points, written pickups
 * first and read back in that order.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_PickupDropoff extends $AutoValue_PickupDropoff {
    AutoValue_PickupDropoff(
            List<Pickup> pickups,
            List<Dropoff> dropoffs) {
        super(pickups, dropoffs);
    }

    public static final Creator<AutoValue_PickupDropoff> CREATOR = new Creator<AutoValue_PickupDropoff>() {
        @Override
        public AutoValue_PickupDropoff createFromParcel(Parcel in) {
            // Each list gets its element type's class loader, Pickup for the first read and
            // Dropoff for the second, so the nested parcelables can be located.
            return new AutoValue_PickupDropoff(
                    in.readArrayList(Pickup.class.getClassLoader()),
                    in.readArrayList(Dropoff.class.getClassLoader()));
        }

        @Override
        public AutoValue_PickupDropoff[] newArray(int size) {
            return new AutoValue_PickupDropoff[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(pickups());
        dest.writeList(dropoffs());
    }
}
