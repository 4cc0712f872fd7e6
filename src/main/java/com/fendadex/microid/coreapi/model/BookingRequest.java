/*
 * Immutable booking draft built up in stages: create starts from a route and the chosen seats, and
 * the with methods are declared to return a BookingRequest adding a pickup, a dropoff, contact
 * details, passenger details or a coupon.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class BookingRequest implements Parcelable {

    public abstract Route route();

    public abstract List<Seat> selectedSeats();

    @Nullable
    public abstract Pickup pickup();

    @Nullable
    public abstract Dropoff dropoff();

    @Nullable
    public abstract String passengerName();

    @Nullable
    public abstract String passengerMobile();

    @Nullable
    public abstract String passengerEmail();

    @Nullable
    public abstract List<PaxDetails> paxDetails();

    public abstract boolean travelInsurance();

    public abstract int couponId();

    public abstract Double couponDiscount();

    /**
     * Starts with no pickup, dropoff, contact or passenger details, insurance off, couponId -1 and
     * a zero coupon discount, so a couponId of -1 is what a request straight from create carries.
     */
    public static BookingRequest create(Route route, List<Seat> selectedSeats) {
        return new AutoValue_BookingRequest(route, selectedSeats, null, null
                , null, null, null, null, false, -1, 0d);
    }

    public abstract BookingRequest withPickup(Pickup pickup);

    public abstract BookingRequest withDropoff(Dropoff dropoff);

    public abstract BookingRequest withContact(String name, String mobile, String email, boolean travelInsurance);

    public abstract BookingRequest withPaxDetails(List<PaxDetails> paxDetails);

    public abstract BookingRequest withCoupon(int couponId, Double couponDiscount);

}
