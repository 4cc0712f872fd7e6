/*
 * Immutable Parcelable result for one bus trip, holding operator, bus, schedule, city, route-code
 * and pricing details plus integer amenity codes. The raw prices lowestFare and discountApplied
 * are package-private, so code outside the package reads fare() for the discounted price and
 * originalFare() for the undiscounted one. Times, dates and durationText stay unparsed strings.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Route implements Parcelable {
    /**
     * The generated constructor takes arguments in this order, not in accessor declaration order.
     * With 33 mostly same-typed parameters, any reordering here or below still compiles but mixes
     * up values.
     */
    public static Route create(int tripId, int companyChartId, int companyId,
                               String companyName, int availability, String busLabel, String busNumber,
                               String busType, String chartDate, String journeyDate, String arrivalTime,
                               String departureTime, int fromCityId, String fromCityName, int toCityId,
                               String toCityName, String routeCode, String routeName, int serviceId,
                               String suffix, boolean hasAC, boolean hasNAC, boolean hasSeaters,
                               boolean hasSleepers, boolean isNonRefundable, double lowestFare,
                               double discountApplied, boolean hasServiceTax, boolean hasDiscount,
                               double discountAmount, double discountPercent, String durationText, int[] amenities) {
        // AutoValue rejects null for every String and for amenities. A route with no suffix, for
        // example, needs an empty string or an empty array before this call.
        return new AutoValue_Route(tripId, companyChartId, companyId, companyName, availability,
                busLabel, busNumber, busType, chartDate, journeyDate, arrivalTime, departureTime, fromCityId,
                fromCityName, toCityId, toCityName, routeCode, routeName, serviceId, suffix, hasAC, hasNAC,
                hasSeaters, hasSleepers, isNonRefundable, lowestFare, discountApplied, hasServiceTax, hasDiscount,
                discountAmount, discountPercent, durationText, amenities);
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
     * Package-private raw price; code outside the package reads it only through fare() or
     * originalFare().
     */
    abstract double lowestFare();

    abstract double discountApplied();

    public abstract String journeyDate();

    /**
     * AutoValue compares this array by its contents in equals and hashCode, so two routes with the
     * same amenity codes in the same order compare equal.
     */
    public abstract int[] amenities();

    /**
     * Discounted price, computed as lowestFare minus discountApplied: 800 - 100 gives 700. There
     * is no lower bound, so a discount above the fare yields a negative price.
     */
    public double fare() {
        return lowestFare() - discountApplied();
    }

    /**
     * Undiscounted price, which is simply lowestFare. With the numbers above it returns 800, and
     * the saving is originalFare() - fare() = 100.
     */
    public double originalFare() {
        return lowestFare();
    }
}
