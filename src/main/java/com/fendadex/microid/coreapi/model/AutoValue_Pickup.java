/*
 * Parcel support for Pickup: five strings and two ints are written in declaration order and read
 * back in the same order to rebuild the pickup point.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

final class AutoValue_Pickup extends $AutoValue_Pickup {
    AutoValue_Pickup(
            String address,
            int cityId,
            String contactNumbers,
            String landmark,
            int pickupID,
            String pickupName,
            String pickupTime) {
        super(address, cityId, contactNumbers, landmark, pickupID, pickupName, pickupTime);
    }

    public static final Creator<AutoValue_Pickup> CREATOR = new Creator<AutoValue_Pickup>() {
        @Override
        public AutoValue_Pickup createFromParcel(Parcel in) {
            // The int reads sit second and fifth, for cityId and pickupID. Moving a string past
            // one of them in either method would hand string data to readInt.
            return new AutoValue_Pickup(
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Pickup[] newArray(int size) {
            return new AutoValue_Pickup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written without a null marker; Parcel's own writeString encoding is what
        // carries a null address or landmark through.
        dest.writeString(address());
        dest.writeInt(cityId());
        dest.writeString(contactNumbers());
        dest.writeString(landmark());
        dest.writeInt(pickupID());
        dest.writeString(pickupName());
        dest.writeString(pickupTime());
    }
}
