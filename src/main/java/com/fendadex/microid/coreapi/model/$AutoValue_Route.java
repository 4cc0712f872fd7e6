/*
 * Extends $$AutoValue_Route, passing every constructor argument straight up, and adds lazy caching
 * of fare and originalFare. Each cached getter asks the superclass for its value on first use and
 * uses double-checked locking on the instance. The first successful call stores the result, and
 * later calls return it without taking the lock.
 */
package com.fendadex.microid.coreapi.model;

abstract class $AutoValue_Route extends $$AutoValue_Route {

  /**
   * Both the value and its flag are volatile. The flag is written after the value, so a thread
   * that reads the flag as true also sees the stored fare.
   */
  private volatile double fare;
  private volatile boolean fare$Memoized;
  private volatile double originalFare;
  private volatile boolean originalFare$Memoized;

  $AutoValue_Route(
      final int tripId,
      final int companyChartId,
      final int companyId,
      final String companyName,
      final int availability,
      final String busLabel,
      final String busNumber,
      final String busType,
      final String chartDate,
      final String journeyDate,
      final String arrivalTime,
      final String departureTime,
      final int fromCityId,
      final String fromCityName,
      final int toCityId,
      final String toCityName,
      final String routeCode,
      final String routeName,
      final int serviceId,
      final String suffix,
      final boolean hasAC,
      final boolean hasNAC,
      final boolean hasSeaters,
      final boolean hasSleepers,
      final boolean isNonRefundable,
      final double lowestFare,
      final double discountApplied,
      final boolean hasServiceTax,
      final boolean hasDiscount,
      final double discountAmount,
      final double discountPercent,
      final String durationText,
      final int[] amenities) {
    super(
        tripId,
        companyChartId,
        companyId,
        companyName,
        availability,
        busLabel,
        busNumber,
        busType,
        chartDate,
        journeyDate,
        arrivalTime,
        departureTime,
        fromCityId,
        fromCityName,
        toCityId,
        toCityName,
        routeCode,
        routeName,
        serviceId,
        suffix,
        hasAC,
        hasNAC,
        hasSeaters,
        hasSleepers,
        isNonRefundable,
        lowestFare,
        discountApplied,
        hasServiceTax,
        hasDiscount,
        discountAmount,
        discountPercent,
        durationText,
        amenities);
  }

  @Override
  public double fare() {
    // Unsynchronized fast path. The second check inside the lock stops two threads that both saw
    // false from each calling super.fare(). If super.fare() throws, the flag stays false and the
    // next call retries.
    if (!fare$Memoized) {
      synchronized (this) {
        if (!fare$Memoized) {
          fare = super.fare();
          fare$Memoized = true;
        }
      }
    }
    return fare;
  }

  @Override
  public double originalFare() {
    // Same pattern as fare(), with its own flag, so the two values are computed and cached
    // independently.
    if (!originalFare$Memoized) {
      synchronized (this) {
        if (!originalFare$Memoized) {
          originalFare = super.originalFare();
          originalFare$Memoized = true;
        }
      }
    }
    return originalFare;
  }

}
