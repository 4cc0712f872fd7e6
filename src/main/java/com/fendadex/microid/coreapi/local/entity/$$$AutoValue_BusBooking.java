/*
 * Turns the current row of an Android Cursor into a booking. One static method reads every column
 * by name and builds an AutoValue_BusBooking, and the two static mappers wrap that method for rx
 * Func1 and io.reactivex Function callers respectively. The column names here must match those
 * written by toContentValues in $$AutoValue_BusBooking, or a stored booking cannot be read back.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import io.reactivex.functions.Function;

import rx.functions.Func1;

abstract class $$$AutoValue_BusBooking extends $$$$AutoValue_BusBooking {

  /**
   * Lets rx pipelines map each emitted Cursor to a booking. It is stateless, so a single shared
   * instance serves every caller.
   */
  static final Func1<Cursor, BusBooking> MAPPER = new Func1<Cursor, BusBooking>() {
    @Override public AutoValue_BusBooking call(Cursor cursor) {
      return $$$AutoValue_BusBooking.createFromCursor(cursor);
    }
  };

  /**
   * Does the same as MAPPER for io.reactivex pipelines, calling the same factory.
   */
  static final Function<Cursor, BusBooking> MAPPER_FUNCTION = new Function<Cursor, BusBooking>() {
    @Override public AutoValue_BusBooking apply(Cursor cursor) {
      return $$$AutoValue_BusBooking.createFromCursor(cursor);
    }
  };

  $$$AutoValue_BusBooking(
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
   * Reads the row the cursor currently points at, so the caller must have moved the cursor onto a
   * valid row first. getColumnIndexOrThrow throws IllegalArgumentException when a column is
   * absent. If getString yields null for a text column, the constructor's null check throws a
   * NullPointerException. The passengerContact value comes from the "passenger_mobile" column.
   */
  static AutoValue_BusBooking createFromCursor(Cursor cursor) {
    return new AutoValue_BusBooking(
        cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("last_updated")),
        cursor.getString(cursor.getColumnIndexOrThrow("pnr_number")),
        cursor.getString(cursor.getColumnIndexOrThrow("booking_status")),
        cursor.getString(cursor.getColumnIndexOrThrow("passenger_name")),
        cursor.getString(cursor.getColumnIndexOrThrow("passenger_mobile")),
        cursor.getString(cursor.getColumnIndexOrThrow("route_code")),
        cursor.getString(cursor.getColumnIndexOrThrow("from_city")),
        cursor.getString(cursor.getColumnIndexOrThrow("to_city")),
        cursor.getString(cursor.getColumnIndexOrThrow("pickup_contact")),
        cursor.getString(cursor.getColumnIndexOrThrow("pickup_name")),
        cursor.getLong(cursor.getColumnIndexOrThrow("pickup_time")),
        cursor.getString(cursor.getColumnIndexOrThrow("dropoff_name")),
        cursor.getLong(cursor.getColumnIndexOrThrow("dropoff_time")),
        cursor.getString(cursor.getColumnIndexOrThrow("seats")),
        cursor.getDouble(cursor.getColumnIndexOrThrow("total_fare")),
        cursor.getInt(cursor.getColumnIndexOrThrow("total_seats")),
        cursor.getLong(cursor.getColumnIndexOrThrow("journey_date")),
        cursor.getLong(cursor.getColumnIndexOrThrow("booking_date")),
        cursor.getLong(cursor.getColumnIndexOrThrow("cancel_date")),
        cursor.getInt(cursor.getColumnIndexOrThrow("is_cancellable")));
  }
}
