/*
 * Adds lazy, compute-once caching of totalSeatCount on top of the superclass, which holds every
 * booking component. The constructor only forwards its thirty-two arguments unchanged.
 */
package com.fendadex.microid.coreapi.model;

import java.util.List;

abstract class $AutoValue_BookingDetails extends $$AutoValue_BookingDetails {

  /**
   * Cache slot and its flag. Both are volatile, so a thread that sees the flag set also sees the
   * stored count.
   */
  private volatile int totalSeatCount;
  private volatile boolean totalSeatCount$Memoized;

  $AutoValue_BookingDetails(
      String bookingDate,
      String bookingStatus,
      String cancelDate,
      List<CancellationPolicy> cancellationPolicies,
      double commission,
      String departureTime,
      int dropoffID,
      String dropoffName,
      int fromCityID,
      String fromCityName,
      int holdID,
      String journeyDate,
      String pnrNumber,
      String passengerContactNo1,
      String passengerContactNo2,
      String passengerName,
      List<PaxDetails> paxDetail,
      String pickupContactNo,
      String pickupDate,
      int pickupID,
      String pickupName,
      double refundAmount,
      String routeCode,
      String seatNos,
      int toCityID,
      String toCityName,
      int totalBerthCount,
      double totalFare,
      int totalSeaterCount,
      double totalSeaterFare,
      int totalSleeperCount,
      double totalSleeperFare) {
    super(
        bookingDate,
        bookingStatus,
        cancelDate,
        cancellationPolicies,
        commission,
        departureTime,
        dropoffID,
        dropoffName,
        fromCityID,
        fromCityName,
        holdID,
        journeyDate,
        pnrNumber,
        passengerContactNo1,
        passengerContactNo2,
        passengerName,
        paxDetail,
        pickupContactNo,
        pickupDate,
        pickupID,
        pickupName,
        refundAmount,
        routeCode,
        seatNos,
        toCityID,
        toCityName,
        totalBerthCount,
        totalFare,
        totalSeaterCount,
        totalSeaterFare,
        totalSleeperCount,
        totalSleeperFare);
  }

  /**
   * Double-checked locking. The unsynchronized read skips the lock once the value is cached, and
   * the second check inside synchronized keeps two racing threads from both computing it. The
   * value is written before the flag, so no reader sees the flag set without the count. If
   * super.totalSeatCount() throws, the flag stays false and the next call tries again.
   */
  @Override
  public int totalSeatCount() {
    if (!totalSeatCount$Memoized) {
      synchronized (this) {
        if (!totalSeatCount$Memoized) {
          totalSeatCount = super.totalSeatCount();
          totalSeatCount$Memoized = true;
        }
      }
    }
    return totalSeatCount;
  }

}
