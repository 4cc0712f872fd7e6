/*
 * Holds one bus booking as an immutable value. The constructor rejects null for each of its eleven
 * String fields and stores all twenty-one values in final fields, and the accessors return them
 * unchanged. equals, hashCode and toString each walk the same full field list in the same order.
 * The subclasses in this package hand their constructor arguments straight down to this
 * constructor, so its null checks apply to each booking they build.
 */
package com.fendadex.microid.coreapi.local.entity;

abstract class $$$$$AutoValue_BusBooking extends BusBooking {

  /**
   * Fields are final and set once in the constructor, so a booking never changes after it is built
   * and can be shared across threads.
   */
  private final long id;

  private final long lastUpdated;

  private final String pnrNumber;

  private final String bookingStatus;

  private final String passengerName;

  private final String passengerContact;

  private final String routeCode;

  private final String fromCity;

  private final String toCity;

  private final String pickUpContact;

  private final String pickUpName;

  private final long pickUpTime;

  private final String dropOffName;

  private final long dropOffTime;

  private final String seats;

  private final double totalFare;

  private final int totalSeats;

  private final long journeyDate;

  private final long bookingDate;

  private final long cancelDate;

  private final int isCancellable;

  /**
   * Takes every field in declaration order; the subclasses call it with the same argument list in
   * the same order, so adding or reordering a field means changing each constructor in the chain
   * together.
   */
  $$$$$AutoValue_BusBooking(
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
    this.id = id;
    this.lastUpdated = lastUpdated;
    // Each String is checked before it is stored, so a null fails at once with a
    // NullPointerException that names the field. Primitive fields need no check. Because no String
    // field can be null, equals, hashCode and toString call methods on these fields without null
    // guards.
    if (pnrNumber == null) {
      throw new NullPointerException("Null pnrNumber");
    }
    this.pnrNumber = pnrNumber;
    if (bookingStatus == null) {
      throw new NullPointerException("Null bookingStatus");
    }
    this.bookingStatus = bookingStatus;
    if (passengerName == null) {
      throw new NullPointerException("Null passengerName");
    }
    this.passengerName = passengerName;
    if (passengerContact == null) {
      throw new NullPointerException("Null passengerContact");
    }
    this.passengerContact = passengerContact;
    if (routeCode == null) {
      throw new NullPointerException("Null routeCode");
    }
    this.routeCode = routeCode;
    if (fromCity == null) {
      throw new NullPointerException("Null fromCity");
    }
    this.fromCity = fromCity;
    if (toCity == null) {
      throw new NullPointerException("Null toCity");
    }
    this.toCity = toCity;
    if (pickUpContact == null) {
      throw new NullPointerException("Null pickUpContact");
    }
    this.pickUpContact = pickUpContact;
    if (pickUpName == null) {
      throw new NullPointerException("Null pickUpName");
    }
    this.pickUpName = pickUpName;
    this.pickUpTime = pickUpTime;
    if (dropOffName == null) {
      throw new NullPointerException("Null dropOffName");
    }
    this.dropOffName = dropOffName;
    this.dropOffTime = dropOffTime;
    if (seats == null) {
      throw new NullPointerException("Null seats");
    }
    this.seats = seats;
    this.totalFare = totalFare;
    this.totalSeats = totalSeats;
    this.journeyDate = journeyDate;
    this.bookingDate = bookingDate;
    this.cancelDate = cancelDate;
    this.isCancellable = isCancellable;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long lastUpdated() {
    return lastUpdated;
  }

  @Override
  public String pnrNumber() {
    return pnrNumber;
  }

  @Override
  public String bookingStatus() {
    return bookingStatus;
  }

  @Override
  public String passengerName() {
    return passengerName;
  }

  @Override
  public String passengerContact() {
    return passengerContact;
  }

  @Override
  public String routeCode() {
    return routeCode;
  }

  @Override
  public String fromCity() {
    return fromCity;
  }

  @Override
  public String toCity() {
    return toCity;
  }

  @Override
  public String pickUpContact() {
    return pickUpContact;
  }

  @Override
  public String pickUpName() {
    return pickUpName;
  }

  @Override
  public long pickUpTime() {
    return pickUpTime;
  }

  @Override
  public String dropOffName() {
    return dropOffName;
  }

  @Override
  public long dropOffTime() {
    return dropOffTime;
  }

  @Override
  public String seats() {
    return seats;
  }

  @Override
  public double totalFare() {
    return totalFare;
  }

  @Override
  public int totalSeats() {
    return totalSeats;
  }

  @Override
  public long journeyDate() {
    return journeyDate;
  }

  @Override
  public long bookingDate() {
    return bookingDate;
  }

  @Override
  public long cancelDate() {
    return cancelDate;
  }

  /**
   * Unlike the other accessors this one is package-private, yet equals still reads it through
   * that.isCancellable(), which works because BusBooking lives in this same package.
   */
  @Override
  int isCancellable() {
    return isCancellable;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order as name=value pairs separated by ", ", for example
    // "BusBooking{id=7, lastUpdated=0, ...}". Strings are printed as they are, without quotes.
    return "BusBooking{"
        + "id=" + id + ", "
        + "lastUpdated=" + lastUpdated + ", "
        + "pnrNumber=" + pnrNumber + ", "
        + "bookingStatus=" + bookingStatus + ", "
        + "passengerName=" + passengerName + ", "
        + "passengerContact=" + passengerContact + ", "
        + "routeCode=" + routeCode + ", "
        + "fromCity=" + fromCity + ", "
        + "toCity=" + toCity + ", "
        + "pickUpContact=" + pickUpContact + ", "
        + "pickUpName=" + pickUpName + ", "
        + "pickUpTime=" + pickUpTime + ", "
        + "dropOffName=" + dropOffName + ", "
        + "dropOffTime=" + dropOffTime + ", "
        + "seats=" + seats + ", "
        + "totalFare=" + totalFare + ", "
        + "totalSeats=" + totalSeats + ", "
        + "journeyDate=" + journeyDate + ", "
        + "bookingDate=" + bookingDate + ", "
        + "cancelDate=" + cancelDate + ", "
        + "isCancellable=" + isCancellable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BusBooking, not only this class, and reads the other side through its accessors,
    // so another subclass holding the same values compares equal.
    if (o instanceof BusBooking) {
      BusBooking that = (BusBooking) o;
      // The chain stops at the first field that differs. totalFare is compared by its bit pattern
      // through Double.doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ, which keeps
      // equals consistent with hashCode below.
      return (this.id == that.id())
          && (this.lastUpdated == that.lastUpdated())
          && (this.pnrNumber.equals(that.pnrNumber()))
          && (this.bookingStatus.equals(that.bookingStatus()))
          && (this.passengerName.equals(that.passengerName()))
          && (this.passengerContact.equals(that.passengerContact()))
          && (this.routeCode.equals(that.routeCode()))
          && (this.fromCity.equals(that.fromCity()))
          && (this.toCity.equals(that.toCity()))
          && (this.pickUpContact.equals(that.pickUpContact()))
          && (this.pickUpName.equals(that.pickUpName()))
          && (this.pickUpTime == that.pickUpTime())
          && (this.dropOffName.equals(that.dropOffName()))
          && (this.dropOffTime == that.dropOffTime())
          && (this.seats.equals(that.seats()))
          && (Double.doubleToLongBits(this.totalFare) == Double.doubleToLongBits(that.totalFare()))
          && (this.totalSeats == that.totalSeats())
          && (this.journeyDate == that.journeyDate())
          && (this.bookingDate == that.bookingDate())
          && (this.cancelDate == that.cancelDate())
          && (this.isCancellable == that.isCancellable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's int hash.
    // Multiplication overflow wraps silently in Java int arithmetic, which is harmless here.
    // Fields are mixed in the same order equals compares them, so equal bookings always give equal
    // hashes.
    int h = 1;
    h *= 1000003;
    // Folds a long into an int by XORing its high half onto its low half. For id = 5 the fold
    // gives 5 and h becomes 1000003 ^ 5 = 1000006. For id = 4294967297 (high half 1, low half 1)
    // the fold gives 0.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (int) ((lastUpdated >>> 32) ^ lastUpdated);
    h *= 1000003;
    h ^= pnrNumber.hashCode();
    h *= 1000003;
    h ^= bookingStatus.hashCode();
    h *= 1000003;
    h ^= passengerName.hashCode();
    h *= 1000003;
    h ^= passengerContact.hashCode();
    h *= 1000003;
    h ^= routeCode.hashCode();
    h *= 1000003;
    h ^= fromCity.hashCode();
    h *= 1000003;
    h ^= toCity.hashCode();
    h *= 1000003;
    h ^= pickUpContact.hashCode();
    h *= 1000003;
    h ^= pickUpName.hashCode();
    h *= 1000003;
    h ^= (int) ((pickUpTime >>> 32) ^ pickUpTime);
    h *= 1000003;
    h ^= dropOffName.hashCode();
    h *= 1000003;
    h ^= (int) ((dropOffTime >>> 32) ^ dropOffTime);
    h *= 1000003;
    h ^= seats.hashCode();
    h *= 1000003;
    // Hashes totalFare through the same bit pattern equals uses, then folds it like the long
    // fields.
    h ^= (int) ((Double.doubleToLongBits(totalFare) >>> 32) ^ Double.doubleToLongBits(totalFare));
    h *= 1000003;
    // int fields are XORed in directly, with no folding.
    h ^= totalSeats;
    h *= 1000003;
    h ^= (int) ((journeyDate >>> 32) ^ journeyDate);
    h *= 1000003;
    h ^= (int) ((bookingDate >>> 32) ^ bookingDate);
    h *= 1000003;
    h ^= (int) ((cancelDate >>> 32) ^ cancelDate);
    h *= 1000003;
    h ^= isCancellable;
    return h;
  }
}
