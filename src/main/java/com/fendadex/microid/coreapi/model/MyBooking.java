/*
 * Immutable Parcelable grouping of BusBooking records into lists named cancelled, past and
 * upcoming. AutoValue requires each list to be non-null, though any of them may be empty.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.fendadex.microid.coreapi.local.entity.BusBooking;

import java.util.List;

@AutoValue
public abstract class MyBooking implements Parcelable {

    public static MyBooking create(List<BusBooking> cancelled, List<BusBooking> past, List<BusBooking> upcomming) {
        return new AutoValue_MyBooking(upcomming, past, cancelled);
    }

    public abstract List<BusBooking> cancelled();

    public abstract List<BusBooking> past();

    public abstract List<BusBooking> upcoming();

}
