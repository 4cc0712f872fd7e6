/*
 * Parcel support for MyBooking, which holds three lists of BusBooking entries: upcoming, past and
 * cancelled, written and read in exactly that order.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

import com.fendadex.microid.coreapi.local.entity.BusBooking;

import java.util.List;

final class AutoValue_MyBooking extends $AutoValue_MyBooking {
    public static final Creator<AutoValue_MyBooking> CREATOR = new Creator<AutoValue_MyBooking>() {
        @Override
        public AutoValue_MyBooking createFromParcel(Parcel in) {
            // All three reads use BusBooking's class loader so list elements can be recreated; the
            // first list read becomes upcoming, the second past and the third cancelled.
            return new AutoValue_MyBooking(
                    in.readArrayList(BusBooking.class.getClassLoader()),
                    in.readArrayList(BusBooking.class.getClassLoader()),
                    in.readArrayList(BusBooking.class.getClassLoader())
                    );
        }

        @Override
        public AutoValue_MyBooking[] newArray(int size) {
            return new AutoValue_MyBooking[size];
        }
    };

    AutoValue_MyBooking(
            List<BusBooking> upcoming,
            List<BusBooking> past,
            List<BusBooking> cancelled) {
        super(upcoming, past, cancelled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(upcoming());
        dest.writeList(past());
        dest.writeList(cancelled());
    }
}
