/*
 * Adds lazily cached results for isBookingCancellable() and getRouteInfo(). Each is computed from
 * the BusBooking implementation on the first call, under a lock on this object, and reused on
 * every later call. The constructor only forwards its arguments.
 */
package com.fendadex.microid.coreapi.local.entity;

abstract class $$$$AutoValue_BusBooking extends $$$$$AutoValue_BusBooking {

  /**
   * The result needs a separate flag because false is a valid cached answer and cannot mark "not
   * yet computed". Both fields are volatile so that a thread reading outside the lock sees the
   * values written inside it.
   */
  private volatile boolean isBookingCancellable;

  private volatile boolean isBookingCancellable$Memoized;

  private volatile String getRouteInfo;

  $$$$AutoValue_BusBooking(
      long id,
      long lastUpdated,
      String pnrNumber,
      String bookingStatus,
      String passengerName,
      String passengerContact,
      String routeCode,
      String fromCity,
      String toCity,
      String pickUpContact,
      String pickUpName,
      long pickUpTime,
      String dropOffName,
      long dropOffTime,
      String seats,
      double totalFare,
      int totalSeats,
      long journeyDate,
      long bookingDate,
      long cancelDate,
      int isCancellable) {
    super(
        id,
        lastUpdated,
        pnrNumber,
        bookingStatus,
        passengerName,
        passengerContact,
        routeCode,
        fromCity,
        toCity,
        pickUpContact,
        pickUpName,
        pickUpTime,
        dropOffName,
        dropOffTime,
        seats,
        totalFare,
        totalSeats,
        journeyDate,
        bookingDate,
        cancelDate,
        isCancellable);
  }

  @Override
  public boolean isBookingCancellable() {
    // Double-checked: the unlocked read skips the lock once the value is cached, and the second
    // check inside the lock stops two threads from both computing it. The flag is set only after
    // the value, so a reader that sees true also sees the result.
    if (!isBookingCancellable$Memoized) {
      synchronized (this) {
        if (!isBookingCancellable$Memoized) {
          isBookingCancellable = super.isBookingCancellable();
          isBookingCancellable$Memoized = true;
        }
      }
    }
    return isBookingCancellable;
  }

  @Override
  public String getRouteInfo() {
    // Here null itself marks "not yet computed", so a null from the superclass is rejected. The
    // field is left null in that case, and the next call computes again.
    if (getRouteInfo == null) {
      synchronized (this) {
        if (getRouteInfo == null) {
          getRouteInfo = super.getRouteInfo();
          if (getRouteInfo == null) {
            throw new NullPointerException("getRouteInfo() cannot return null");
          }
        }
      }
    }
    return getRouteInfo;
  }
}
