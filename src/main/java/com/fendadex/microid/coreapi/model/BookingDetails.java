/*
 * Immutable AutoValue booking record holding journey, passenger, pickup and dropoff, fare and
 * cancellation data, declared Parcelable so it can pass between Android components. Values enter
 * through create, which hands them to the concrete AutoValue_BookingDetails class. Strings marked
 * @Nullable may be absent, while AutoValue rejects null for the unmarked object properties. Seat
 * totals are kept as three separate counts, and totalSeatCount adds them.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class BookingDetails implements Parcelable {
    public abstract String departureTime();

    @Nullable
    public abstract String journeyDate();

    @Nullable
    public abstract String passengerName();

    @Nullable
    public abstract String pnrNumber();

    public abstract List<CancellationPolicy> cancellationPolicies();

    public abstract double commission();

    public abstract int dropoffID();

    @Nullable
    public abstract String dropoffName();

    public abstract int fromCityID();

    @Nullable
    public abstract String fromCityName();

    @Nullable
    public abstract String routeCode();

    @Nullable
    public abstract String passengerContactNo2();

    @Nullable
    public abstract String passengerContactNo1();

    @Nullable
    public abstract String bookingDate();

    @Nullable
    public abstract String cancelDate();

    public abstract int holdID();

    public abstract double refundAmount();

    @Nullable
    public abstract String seatNos();

    @Nullable
    public abstract String pickupName();

    public abstract int pickupID();

    @Nullable
    public abstract String pickupContactNo();

    @Nullable
    public abstract String pickupDate();

    @Nullable
    public abstract String bookingStatus();

    public abstract double totalFare();

    /**
     * The three count accessors are package-private, so outside the package callers see the seat
     * total only through totalSeatCount, while the matching fare totals stay public.
     */
    abstract int totalSleeperCount();

    public abstract double totalSleeperFare();

    abstract int totalSeaterCount();

    public abstract double totalSeaterFare();

    abstract int totalBerthCount();

    public abstract int toCityID();

    @Nullable
    public abstract String toCityName();

    public abstract List<PaxDetails> paxDetail();

    public static BookingDetails create(String bookingDate, String bookingStatus, String cancelDate, List<CancellationPolicy> cancellationPolicies, double commission, String departureTime, int dropoffID, String dropoffName, int fromCityID,
                                        String fromCityName, int holdID, String journeyDate, String passengerContactNo1, String passengerContactNo2, String passengerName, String pnrNumber, List<PaxDetails> paxDetail, String pickupContactNo, String pickupDate, int pickupID,
                                        String pickupName, double refundAmount, String routeCode, String seatNos, int toCityID, String toCityName, int totalBerthCount, double totalFare, int totalSeaterCount, double totalSeaterFare,
                                        int totalSleeperCount, double totalSleeperFare) {
        // The generated constructor takes the fields in the response's key order, which places
        // pnrNumber before the passenger fields, unlike create(); each argument is placed by name.
        // Adding a field means updating both orders.
        return new AutoValue_BookingDetails(bookingDate, bookingStatus, cancelDate, cancellationPolicies, commission, departureTime,
                dropoffID, dropoffName, fromCityID, fromCityName, holdID, journeyDate, pnrNumber, passengerContactNo1,
                passengerContactNo2, passengerName, paxDetail, pickupContactNo, pickupDate, pickupID, pickupName,
                refundAmount, routeCode, seatNos, toCityID, toCityName, totalBerthCount, totalFare, totalSeaterCount,
                totalSeaterFare, totalSleeperCount, totalSleeperFare);
    }

    /**
     * Sums the three package-private counts; for example, 2 berths, 3 seaters and 1 sleeper give
     * 6. As a concrete method it is not an AutoValue property, so the total is not stored or
     * parcelled.
     */
    public int totalSeatCount() {
        return totalBerthCount() + totalSeaterCount() + totalSleeperCount();
    }
}
