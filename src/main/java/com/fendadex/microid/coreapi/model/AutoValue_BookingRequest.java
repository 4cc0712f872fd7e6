/*
 * Concrete parcelable form of BookingRequest: the constructor passes all eleven values up to the
 * superclass, writeToParcel flattens them into a Parcel in a fixed order, and CREATOR rebuilds an
 * instance by reading the same values back in that order. Each of the three passenger strings is
 * preceded by an int marker, 0 when a string follows and 1 when it is null, so reader and writer
 * must agree on the markers as well as the order.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_BookingRequest extends $AutoValue_BookingRequest {
    AutoValue_BookingRequest(
            Route route,
            List<Seat> selectedSeats,
            Pickup pickup,
            Dropoff dropoff,
            String passengerName,
            String passengerMobile,
            String passengerEmail,
            List<PaxDetails> paxDetails,
            boolean travelInsurance,
            int couponId,
            Double couponDiscount) {
        super(route, selectedSeats, pickup, dropoff, passengerName, passengerMobile, passengerEmail, paxDetails, travelInsurance, couponId, couponDiscount);
    }

    public static final Creator<AutoValue_BookingRequest> CREATOR = new Creator<AutoValue_BookingRequest>() {
        @Override
        public AutoValue_BookingRequest createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so each read consumes exactly the slot
            // its matching write produced. Reordering a line here without the same change in
            // writeToParcel shifts every later value.
            return new AutoValue_BookingRequest(
                    in.readParcelable(Route.class.getClassLoader()),
                    in.readArrayList(Seat.class.getClassLoader()),
                    in.readParcelable(Pickup.class.getClassLoader()),
                    in.readParcelable(Dropoff.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(PaxDetails.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt(),
                    in.readDouble());
        }

        @Override
        public AutoValue_BookingRequest[] newArray(int size) {
            return new AutoValue_BookingRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(route(), flags);
        dest.writeList(selectedSeats());
        dest.writeParcelable(pickup(), flags);
        dest.writeParcelable(dropoff(), flags);

        // Example: a null name writes only the int 1, so the reader sees a non-zero marker, skips
        // readString and passes null.
        if (passengerName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(passengerName());
        }
        if (passengerMobile() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(passengerMobile());
        }
        if (passengerEmail() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(passengerEmail());
        }

        dest.writeList(paxDetails());
        dest.writeInt(travelInsurance() ? 1 : 0);
        dest.writeInt(couponId());
        dest.writeDouble(couponDiscount());
    }
}
