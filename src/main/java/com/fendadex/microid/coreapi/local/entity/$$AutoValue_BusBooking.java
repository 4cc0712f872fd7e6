/*
 * Converts a booking into Android ContentValues for writing to the local database. toContentValues
 * stores every field under the same column name that $$$AutoValue_BusBooking.createFromCursor
 * reads back, so a booking written here and read there round-trips.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.content.ContentValues;

abstract class $$AutoValue_BusBooking extends $$$AutoValue_BusBooking {

  $$AutoValue_BusBooking(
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
  public ContentValues toContentValues() {
    // The initial capacity of 21 matches the 21 columns put below.
    ContentValues values = new ContentValues(21);
    // _id is always included, so the values written carry this booking's own id, including 0 when
    // that is the id held.
    values.put("_id", id());
    values.put("last_updated", lastUpdated());
    values.put("pnr_number", pnrNumber());
    values.put("booking_status", bookingStatus());
    values.put("passenger_name", passengerName());
    // passengerContact is written to the "passenger_mobile" column, the same column
    // createFromCursor reads it from.
    values.put("passenger_mobile", passengerContact());
    values.put("route_code", routeCode());
    values.put("from_city", fromCity());
    values.put("to_city", toCity());
    values.put("pickup_contact", pickUpContact());
    values.put("pickup_name", pickUpName());
    values.put("pickup_time", pickUpTime());
    values.put("dropoff_name", dropOffName());
    values.put("dropoff_time", dropOffTime());
    values.put("seats", seats());
    // The double, int and long fields are put with their own types, matching the getDouble, getInt
    // and getLong calls used when reading.
    values.put("total_fare", totalFare());
    values.put("total_seats", totalSeats());
    values.put("journey_date", journeyDate());
    values.put("booking_date", bookingDate());
    values.put("cancel_date", cancelDate());
    // Uses the package-private isCancellable() value as a plain int. The memoized
    // isBookingCancellable() result is not stored.
    values.put("is_cancellable", isCancellable());
    return values;
  }
}
