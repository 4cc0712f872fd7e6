/*
 * Makes bus bookings Parcelable by writing all 21 values to a Parcel and reading them back through
 * CREATOR. Parcel data carries no field names, so writeToParcel and createFromParcel must visit
 * the fields in the same order and with the same types. The constructor hands its arguments
 * straight to the superclass.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BusBooking extends $AutoValue_BusBooking {
  public static final Parcelable.Creator<AutoValue_BusBooking> CREATOR = new Parcelable.Creator<AutoValue_BusBooking>() {
    public AutoValue_BusBooking createFromParcel(Parcel in) {
      // Reads in the exact order writeToParcel writes: two longs, nine strings, a long, a string,
      // a long, a string, a double, an int, three longs and an int. Adding or moving a field means
      // changing both places together.
      return new AutoValue_BusBooking(in.readLong(), in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readLong(), in.readString(), in.readLong(), in.readString(), in.readDouble(), in.readInt(), in.readLong(), in.readLong(), in.readLong(), in.readInt());
    }

    public AutoValue_BusBooking[] newArray(int size) {
      return new AutoValue_BusBooking[size];
    }
  };

  AutoValue_BusBooking(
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
    super(id, lastUpdated, pnrNumber, bookingStatus, passengerName, passengerContact, routeCode, fromCity, toCity, pickUpContact, pickUpName, pickUpTime, dropOffName, dropOffTime, seats, totalFare, totalSeats, journeyDate, bookingDate, cancelDate, isCancellable);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // flags is ignored. Each value is written in declaration order, and writeString also accepts
    // null, which readString later returns as null.
    dest.writeLong(id());
    dest.writeLong(lastUpdated());
    dest.writeString(pnrNumber());
    dest.writeString(bookingStatus());
    dest.writeString(passengerName());
    dest.writeString(passengerContact());
    dest.writeString(routeCode());
    dest.writeString(fromCity());
    dest.writeString(toCity());
    dest.writeString(pickUpContact());
    dest.writeString(pickUpName());
    dest.writeLong(pickUpTime());
    dest.writeString(dropOffName());
    dest.writeLong(dropOffTime());
    dest.writeString(seats());
    dest.writeDouble(totalFare());
    dest.writeInt(totalSeats());
    dest.writeLong(journeyDate());
    dest.writeLong(bookingDate());
    dest.writeLong(cancelDate());
    dest.writeInt(isCancellable());
  }

  @Override
  public int describeContents() {
    // Zero means the Parcel holds no file descriptors that need special handling.
    return 0;
  }

}
