/*
 * Parcel support for CancellationPolicy: writeToParcel emits two doubles, an optional chart date,
 * a double and two ints, and CREATOR reads them back in that same order to rebuild the value.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

final class AutoValue_CancellationPolicy extends $AutoValue_CancellationPolicy {
    AutoValue_CancellationPolicy(
            double chargeAmount,
            double chargePercent,
            String chartDate,
            double chartPercent,
            int companyId,
            int minsBefore) {
        super(chargeAmount, chargePercent, chartDate, chartPercent, companyId, minsBefore);
    }

    public static final Creator<AutoValue_CancellationPolicy> CREATOR = new Creator<AutoValue_CancellationPolicy>() {
        @Override
        public AutoValue_CancellationPolicy createFromParcel(Parcel in) {
            // Argument order here must mirror writeToParcel with one read per write, since the
            // Parcel holds no field names.
            return new AutoValue_CancellationPolicy(
                    in.readDouble(),
                    in.readDouble(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readDouble(),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_CancellationPolicy[] newArray(int size) {
            return new AutoValue_CancellationPolicy[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(chargeAmount());
        dest.writeDouble(chargePercent());
        // Only chartDate is guarded: 1 alone marks null, while 0 is followed by the string, and
        // createFromParcel reads the marker first and calls readString only when it is 0.
        if (chartDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(chartDate());
        }
        dest.writeDouble(chartPercent());
        dest.writeInt(companyId());
        dest.writeInt(minsBefore());
    }
}
