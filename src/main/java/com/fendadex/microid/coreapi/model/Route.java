package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Route implements Parcelable {
    /**
     * The generated constructor takes arguments in accessor declaration order. With 33 mostly
     * same-typed parameters, any reordering here or below still compiles but mixes up values.
     */
    public static Route create(int companyChartId, int companyId, int fromCityId,
                               String arrivalTime, int availability, String busLabel, String busNumber,
                               String busType, String chartDate, String companyName, String departureTime,
                               String durationText, int serviceId, String fromCityName, int toCityId,
                               String toCityName, String routeCode, String routeName, int tripId,
                               String suffix, boolean hasAC, boolean hasDiscount, boolean hasNAC,
                               boolean hasSeaters, boolean hasServiceTax, double discountAmount,
                               double discountPercent, boolean hasSleepers, boolean isNonRefundable,
                               double lowestFare, double discountApplied, String journeyDate, int[] amenities) {
        return new AutoValue_Route(companyChartId, companyId, fromCityId, arrivalTime, availability,
                busLabel, busNumber, busType, chartDate, companyName, departureTime, durationText, serviceId,
                fromCityName, toCityId, toCityName, routeCode, routeName, tripId, suffix, hasAC, hasDiscount,
                hasNAC, hasSeaters, hasServiceTax, discountAmount, discountPercent, hasSleepers, isNonRefundable,
                lowestFare, discountApplied, journeyDate, amenities);
    }

    public abstract int companyChartId();

    public abstract int companyId();

    public abstract int fromCityId();

    public abstract String arrivalTime();

    public abstract int availability();

    public abstract String busLabel();

    public abstract String busNumber();

    public abstract String busType();

    public abstract String chartDate();

    public abstract String companyName();

    public abstract String departureTime();

    public abstract String durationText();

    public abstract int serviceId();

    public abstract String fromCityName();

    public abstract int toCityId();

    public abstract String toCityName();

    public abstract String routeCode();

    public abstract String routeName();

    public abstract int tripId();

    public abstract String suffix();

    public abstract boolean hasAC();

    public abstract boolean hasDiscount();

    public abstract boolean hasNAC();

    public abstract boolean hasSeaters();

    public abstract boolean hasServiceTax();

    public abstract double discountAmount();

    public abstract double discountPercent();

    public abstract boolean hasSleepers();

    public abstract boolean isNonRefundable();

    /**
     * Package-private, so callers outside this package read prices through fare() and
     * originalFare().
     */
    abstract double lowestFare();

    abstract double discountApplied();

    public abstract String journeyDate();

    public abstract int[] amenities();

    /**
     * Price after discount. For example, lowestFare 500 and discountApplied 50 give 450.
     */
    public double fare() {
        return lowestFare() - discountApplied();
    }

    /**
     * The undiscounted price, shown alongside fare().
     */
    public double originalFare() {
        return lowestFare();
    }
}
