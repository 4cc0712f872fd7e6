package com.fendadex.microid.coreapi.model;

import java.util.List;

/**
 * Adds a once-per-instance cache of totalSeatCount on top of the superclass values.
 */
abstract class $AutoValue_BookingDetails extends $$AutoValue_BookingDetails {

  private volatile int totalSeatCount;
  private volatile boolean totalSeatCountMemoized;

  $AutoValue_BookingDetails(
      String bookingId,
      String pnr,
      String ticketNumber,
      List<CancellationPolicy> cancellationPolicies,
      double totalAmount,
      String currency,
      int adultCount,
      String status,
      int childCount,
      String statusNote,
      int infantCount,
      String sourceName,
      String destinationName,
      String boardingPoint,
      String droppingPoint,
      String reference,
      List<PaxDetails> passengers,
      String email,
      String mobile,
      int routeId,
      String journeyDate,
      double serviceTax,
      String paymentMode,
      String transactionId,
      int cancelledSeats,
      String remarks,
      int tripId,
      double discount,
      int couponId,
      double gst,
      int agentId,
      double netAmount) {
    super(
        bookingId,
        pnr,
        ticketNumber,
        cancellationPolicies,
        totalAmount,
        currency,
        adultCount,
        status,
        childCount,
        statusNote,
        infantCount,
        sourceName,
        destinationName,
        boardingPoint,
        droppingPoint,
        reference,
        passengers,
        email,
        mobile,
        routeId,
        journeyDate,
        serviceTax,
        paymentMode,
        transactionId,
        cancelledSeats,
        remarks,
        tripId,
        discount,
        couponId,
        gst,
        agentId,
        netAmount);
  }

  @Override
  public int totalSeatCount() {
    // Double-checked locking. Both fields are volatile, and the flag is set only after the count
    // is stored, so a reader that sees true also sees the count. If super.totalSeatCount() throws,
    // the flag stays false and the next call retries. The lock is the instance itself.
    if (!totalSeatCountMemoized) {
      synchronized (this) {
        if (!totalSeatCountMemoized) {
          totalSeatCount = super.totalSeatCount();
          totalSeatCountMemoized = true;
        }
      }
    }
    return totalSeatCount;
  }

}
