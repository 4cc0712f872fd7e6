/*
 * Adds copy-with-change operations for a bus booking on top of the superclass that holds its
 * values. The constructor passes all 21 booking values to the superclass in a fixed order. Each
 * with-method builds a fresh AutoValue_BusBooking from this object's accessors and swaps in only
 * the values it is given. Every constructor call must keep the argument order declared here,
 * because many neighbouring parameters share a type, so a swap would compile but mix up fields.
 */
package com.fendadex.microid.coreapi.local.entity;

abstract class $AutoValue_BusBooking extends $$AutoValue_BusBooking {

  $AutoValue_BusBooking(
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

  /**
   * Returns a copy that differs only in id. lastUpdated is copied as is rather than refreshed, so
   * the copy keeps the original timestamp.
   */
  @Override public final BusBooking withId(final long id) {
    return new AutoValue_BusBooking(
        id,
        lastUpdated(),
        pnrNumber(),
        bookingStatus(),
        passengerName(),
        passengerContact(),
        routeCode(),
        fromCity(),
        toCity(),
        pickUpContact(),
        pickUpName(),
        pickUpTime(),
        dropOffName(),
        dropOffTime(),
        seats(),
        totalFare(),
        totalSeats(),
        journeyDate(),
        bookingDate(),
        cancelDate(),
        isCancellable());
  }

  /**
   * Takes the time before the name, but the constructor wants dropOffName before dropOffTime,
   * which is why the two appear in that order below. Every other field, lastUpdated included, is
   * copied unchanged.
   */
  @Override public final BusBooking withDropOff(final long dropOffTime, final String dropOffName) {
    return new AutoValue_BusBooking(
        id(),
        lastUpdated(),
        pnrNumber(),
        bookingStatus(),
        passengerName(),
        passengerContact(),
        routeCode(),
        fromCity(),
        toCity(),
        pickUpContact(),
        pickUpName(),
        pickUpTime(),
        dropOffName,
        dropOffTime,
        seats(),
        totalFare(),
        totalSeats(),
        journeyDate(),
        bookingDate(),
        cancelDate(),
        isCancellable());
  }

  /**
   * Replaces only bookingStatus. cancelDate and isCancellable are carried over, so changing the
   * status alone does not change what isBookingCancellable reports.
   */
  @Override public final BusBooking withStatus(final String bookingStatus) {
    return new AutoValue_BusBooking(
        id(),
        lastUpdated(),
        pnrNumber(),
        bookingStatus,
        passengerName(),
        passengerContact(),
        routeCode(),
        fromCity(),
        toCity(),
        pickUpContact(),
        pickUpName(),
        pickUpTime(),
        dropOffName(),
        dropOffTime(),
        seats(),
        totalFare(),
        totalSeats(),
        journeyDate(),
        bookingDate(),
        cancelDate(),
        isCancellable());
  }
}
