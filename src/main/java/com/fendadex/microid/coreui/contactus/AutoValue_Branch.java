/*
 * Makes Branch parcelable. writeToParcel writes the four strings in field order, and CREATOR reads
 * them back in that same order into a new instance, so the two orders must stay aligned or fields
 * will swap.
 */
package com.fendadex.microid.coreui.contactus;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Branch extends $AutoValue_Branch {

    public static final Parcelable.Creator<AutoValue_Branch> CREATOR = new Parcelable.Creator<AutoValue_Branch>() {
        @Override
        public AutoValue_Branch createFromParcel(Parcel in) {
            // Each readString consumes the next string written, so the argument order here must
            // match the write order below.
            return new AutoValue_Branch(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Branch[] newArray(int size) {
            return new AutoValue_Branch[size];
        }
    };

    AutoValue_Branch(
            String name,
            String branchName,
            String address,
            String contactNumber) {
        super(name, branchName, address, contactNumber);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeString(branchName());
        dest.writeString(address());
        dest.writeString(contactNumber());
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }
}
