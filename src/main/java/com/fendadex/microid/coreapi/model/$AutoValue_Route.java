package com.fendadex.microid.coreapi.model;

/**
 * Caches fare and originalFare the first time each is read. All other state lives in the
 * superclass.
 */
abstract class $AutoValue_Route extends $$AutoValue_Route {

  /**
   * volatile ensures that a thread which sees the flag as true also sees the value stored before
   * it.
   */
  private volatile double fare;
  private volatile boolean fare$Memoized;
  private volatile double originalFare;
  private volatile boolean originalFare$Memoized;

  $AutoValue_Route(
      final int routeId,
      final int fromCityId,
      final int toCityId,
      final String fromCityName,
      final int operatorId,
      final String operatorName,
      final String departureTime,
      final String arrivalTime,
      final String routeName,
      final String busType,
      final String boardingPoint,
      final String droppingPoint,
      final int seatsAvailable,
      final String currency,
      final int duration,
      final String fromCityCode,
      final String toCityCode,
      final String travelDate,
      final int capacity,
      final String amenities,
      final boolean isAC,
      final boolean isSleeper,
      final boolean isSeater,
      final boolean isVolvo,
      final boolean isSemiSleeper,
      final double fare,
      final double originalFare,
      final boolean isPromoted,
      final boolean isFull,
      final double commission,
      final double serviceFee,
      final String remarks,
      final int[] stopIds) {
    // Passes every argument through unchanged. The order must match the superclass constructor
    // because many neighbours share a type.
    super(
        routeId,
        fromCityId,
        toCityId,
        fromCityName,
        operatorId,
        operatorName,
        departureTime,
        arrivalTime,
        routeName,
        busType,
        boardingPoint,
        droppingPoint,
        seatsAvailable,
        currency,
        duration,
        fromCityCode,
        toCityCode,
        travelDate,
        capacity,
        amenities,
        isAC,
        isSleeper,
        isSeater,
        isVolvo,
        isSemiSleeper,
        fare,
        originalFare,
        isPromoted,
        isFull,
        commission,
        serviceFee,
        remarks,
        stopIds);
  }

  @Override
  public double fare() {
    // Unlocked fast path once cached. The second check under the lock means super.fare() runs at
    // most once per instance.
    if (!fare$Memoized) {
      synchronized (this) {
        if (!fare$Memoized) {
          // The value is stored before the flag is set. The reverse order would let another thread
          // return a default 0.0.
          fare = super.fare();
          fare$Memoized = true;
        }
      }
    }
    return fare;
  }

  @Override
  public double originalFare() {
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
