/*
 * Extends $$AutoValue_Seat, forwarding all fifteen constructor arguments, and caches totalFare,
 * originalFare and baseFare on first use. Each getter has its own volatile flag and uses
 * double-checked locking on the instance. Each superclass computation therefore succeeds once, and
 * later reads skip the lock.
 */
package com.fendadex.microid.coreapi.model;

abstract class $AutoValue_Seat extends $$AutoValue_Seat {

  /**
   * Each value is written before its flag; because both are volatile, a reader that sees the flag
   * as true also sees the value.
   */
  private volatile double totalFare;
  private volatile boolean totalFare$Memoized;
  private volatile double originalFare;
  private volatile boolean originalFare$Memoized;
  private volatile double baseFare;
  private volatile boolean baseFare$Memoized;

  $AutoValue_Seat(
      final int row,
      final int column,
      final int height,
      final int width,
      final String seatId,
      final String seatLabel,
      final boolean aisle,
      final boolean ac,
      final boolean isSleeper,
      final String gender,
      final boolean available,
      final double fare,
      final double discount,
      final double serviceTax,
      final double serviceCharge) {
    super(
        row,
        column,
        height,
        width,
        seatId,
        seatLabel,
        aisle,
        ac,
        isSleeper,
        gender,
        available,
        fare,
        discount,
        serviceTax,
        serviceCharge);
  }

  @Override
  public double totalFare() {
    // The re-check inside the lock keeps two racing threads from both calling super.totalFare().
    if (!totalFare$Memoized) {
      synchronized (this) {
        if (!totalFare$Memoized) {
          totalFare = super.totalFare();
          totalFare$Memoized = true;
        }
      }
    }
    return totalFare;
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

  @Override
  public double baseFare() {
    if (!baseFare$Memoized) {
      synchronized (this) {
        if (!baseFare$Memoized) {
          baseFare = super.baseFare();
          baseFare$Memoized = true;
        }
      }
    }
    return baseFare;
  }

}
