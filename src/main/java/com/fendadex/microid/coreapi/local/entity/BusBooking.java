/*
 * Describes one bus booking both as an immutable value and as a row of the bus_booking table. The
 * column-name constants and getCreateQuery fix the stored layout. mapper and create(Cursor) turn
 * query rows back into bookings, while create with plain values builds a new booking in memory.
 * The with-methods return modified copies instead of changing an instance, so code that updates a
 * booking must keep the returned object.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.fendadex.microid.coreapi.local.QueryBuilder;
import com.fendadex.microid.coreapi.local.dao.BaseContract;

import rx.functions.Func1;

@AutoValue public abstract class BusBooking extends BaseContract implements
    Parcelable {

  public static final String TABLE = "bus_booking";
  public static final String PNR_NUMBER = "pnr_number";
  public static final String BOOKING_STATUS = "booking_status";
  public static final String PASSENGER_NAME = "passenger_name";
  /**
   * Backs passengerContact. The column name differs from the accessor name, so match the two by
   * this constant, not by name.
   */
  public static final String PASSENGER_MOBILE = "passenger_mobile";
  public static final String ROUTE_CODE = "route_code";
  public static final String FROM_CITY = "from_city";
  public static final String TO_CITY = "to_city";
  public static final String PICKUP_CONTACT = "pickup_contact";
  public static final String PICKUP_NAME = "pickup_name";
  public static final String PICKUP_TIME = "pickup_time";
  public static final String DROPOFF_NAME = "dropoff_name";
  public static final String DROPOFF_TIME = "dropoff_time";
  public static final String SEATS = "seats";
  public static final String TOTAL_FARE = "total_fare";
  public static final String TOTAL_SEATS = "total_seats";
  public static final String JOURNEY_DATE = "journey_date";
  public static final String BOOKING_DATE = "booking_date";
  public static final String CANCEL_DATE = "cancel_date";
  public static final String IS_CANCELLABLE = "is_cancellable";

  /**
   * Builds the CREATE statement with one column per booking field plus a trailing last_updated
   * column. The schema order differs from the constructor order, where lastUpdated comes second.
   * totalFare is stored as a real, and the five time columns plus last_updated as longs.
   */
  public static String getCreateQuery() {
    return QueryBuilder.create(TABLE)
        .newPrimaryColumn()
        .newTextColumn(PNR_NUMBER)
        .newTextColumn(BOOKING_STATUS)
        .newTextColumn(PASSENGER_NAME)
        .newTextColumn(PASSENGER_MOBILE)
        .newTextColumn(ROUTE_CODE)
        .newTextColumn(FROM_CITY)
        .newTextColumn(TO_CITY)
        .newTextColumn(PICKUP_CONTACT)
        .newTextColumn(PICKUP_NAME)
        .newLongColumn(PICKUP_TIME)
        .newTextColumn(DROPOFF_NAME)
        .newLongColumn(DROPOFF_TIME)
        .newTextColumn(SEATS)
        .newRealColumn(TOTAL_FARE)
        .newIntColumn(TOTAL_SEATS)
        .newLongColumn(JOURNEY_DATE)
        .newLongColumn(BOOKING_DATE)
        .newLongColumn(CANCEL_DATE)
        .newIntColumn(IS_CANCELLABLE)
        .newLongColumn("last_updated")
        .build();
  }

  /**
   * Returns an RxJava Func1, so the result can be passed directly wherever a Cursor has to be
   * mapped to a booking.
   */
  public static Func1<Cursor, BusBooking> mapper() {
    return AutoValue_BusBooking.MAPPER;
  }

  public static BusBooking create(final String pnrNumber, final String bookingStatus,
      final String passengerName, final String passengerContact, final String routeCode,
      final String fromCity, final String toCity, final String pickUpContact, final String pickUpName,
      final long pickUpTime,
      final String dropOffName, final long dropOffTime, final String seats, final double totalFare,
      final int totalSeats, final long journeyDate, final long bookingDate, final long cancelDate,
      final int isCancellable) {
    // New bookings start with id -1 and with lastUpdated set to the current wall-clock
    // milliseconds. This factory takes no id, so withId is the way to give a booking a different
    // one later.
    return new AutoValue_BusBooking(
        -1,
        System.currentTimeMillis(), //lastUpdated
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

  public static BusBooking create(Cursor cursor) {
    return AutoValue_BusBooking.createFromCursor(cursor);
  }

  /**
   * Only the stored value 1 counts as cancellable. Values such as 0, -1 or 2 all give false.
   */
  public boolean isBookingCancellable() {
    return isCancellable() == 1;
  }

  /**
   * Joins the two city names with " - "; for example, fromCity "A" and toCity "B" give "A - B". A
   * null city appears as the text null.
   */
  public String getRouteInfo() {
    return fromCity() + " - " + toCity();
  }

  public abstract String pnrNumber();

  public abstract String bookingStatus();

  public abstract String passengerName();

  public abstract String passengerContact();

  public abstract String routeCode();

  public abstract String fromCity();

  public abstract String toCity();

  public abstract String pickUpContact();

  public abstract String pickUpName();

  public abstract long pickUpTime();

  public abstract String dropOffName();

  public abstract long dropOffTime();

  public abstract String seats();

  public abstract double totalFare();

  public abstract int totalSeats();

  public abstract long journeyDate();

  public abstract long bookingDate();

  public abstract long cancelDate();

  /**
   * Package-private, so callers outside the package read this flag only through
   * isBookingCancellable rather than as the raw int.
   */
  abstract int isCancellable();

  public abstract BusBooking withId(long id);

  public abstract BusBooking withDropOff(long dropOffTime, String dropOffName);

  public abstract BusBooking withStatus(String bookingStatus);
}
