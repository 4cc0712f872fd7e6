/*
 * Holds one seat as an immutable value. The constructor rejects a null seatId, seatLabel or gender
 * and stores all fifteen arguments in final fields, which the accessors return unchanged. equals,
 * hashCode and toString go through the same components in declaration order. equals accepts any
 * Seat and reads the other object through its accessors, so it can match other Seat
 * implementations.
 */
package com.fendadex.microid.coreapi.model;

abstract class $$AutoValue_Seat extends Seat {

  private final int row;
  private final int column;
  private final int height;
  private final int width;
  private final String seatId;
  private final String seatLabel;
  private final boolean aisle;
  private final boolean ac;
  private final boolean isSleeper;
  private final String gender;
  private final boolean available;
  private final double fare;
  private final double discount;
  private final double serviceTax;
  private final double serviceCharge;

  /**
   * Only the three Strings are checked, in parameter order, so a null seatId is reported before a
   * null gender. The ints, booleans and doubles are stored with no range check.
   */
  $$AutoValue_Seat(
      int row,
      int column,
      int height,
      int width,
      String seatId,
      String seatLabel,
      boolean aisle,
      boolean ac,
      boolean isSleeper,
      String gender,
      boolean available,
      double fare,
      double discount,
      double serviceTax,
      double serviceCharge) {
    this.row = row;
    this.column = column;
    this.height = height;
    this.width = width;
    if (seatId == null) {
      throw new NullPointerException("Null seatId");
    }
    this.seatId = seatId;
    if (seatLabel == null) {
      throw new NullPointerException("Null seatLabel");
    }
    this.seatLabel = seatLabel;
    this.aisle = aisle;
    this.ac = ac;
    this.isSleeper = isSleeper;
    if (gender == null) {
      throw new NullPointerException("Null gender");
    }
    this.gender = gender;
    this.available = available;
    this.fare = fare;
    this.discount = discount;
    this.serviceTax = serviceTax;
    this.serviceCharge = serviceCharge;
  }

  @Override
  public int row() {
    return row;
  }

  @Override
  public int column() {
    return column;
  }

  @Override
  public int height() {
    return height;
  }

  @Override
  public int width() {
    return width;
  }

  @Override
  public String seatId() {
    return seatId;
  }

  @Override
  public String seatLabel() {
    return seatLabel;
  }

  @Override
  public boolean aisle() {
    return aisle;
  }

  @Override
  public boolean ac() {
    return ac;
  }

  @Override
  public boolean isSleeper() {
    return isSleeper;
  }

  @Override
  public String gender() {
    return gender;
  }

  @Override
  public boolean available() {
    return available;
  }

  /**
   * fare has package access only, unlike the other accessors, but it still takes part in equals,
   * hashCode and toString.
   */
  @Override
  double fare() {
    return fare;
  }

  @Override
  public double discount() {
    return discount;
  }

  @Override
  public double serviceTax() {
    return serviceTax;
  }

  @Override
  public double serviceCharge() {
    return serviceCharge;
  }

  @Override
  public String toString() {
    return "Seat{"
        + "row=" + row
        + ", column=" + column
        + ", height=" + height
        + ", width=" + width
        + ", seatId=" + seatId
        + ", seatLabel=" + seatLabel
        + ", aisle=" + aisle
        + ", ac=" + ac
        + ", isSleeper=" + isSleeper
        + ", gender=" + gender
        + ", available=" + available
        + ", fare=" + fare
        + ", discount=" + discount
        + ", serviceTax=" + serviceTax
        + ", serviceCharge=" + serviceCharge
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Seat) {
      Seat that = (Seat) o;
      // Doubles are compared by Double.doubleToLongBits, so a fare of NaN equals NaN and 0.0
      // differs from -0.0, matching the bits that hashCode hashes. Strings use equals, which
      // cannot throw on this side because the constructor rejected null.
      return (this.row == that.row())
          && (this.column == that.column())
          && (this.height == that.height())
          && (this.width == that.width())
          && (this.seatId.equals(that.seatId()))
          && (this.seatLabel.equals(that.seatLabel()))
          && (this.aisle == that.aisle())
          && (this.ac == that.ac())
          && (this.isSleeper == that.isSleeper())
          && (this.gender.equals(that.gender()))
          && (this.available == that.available())
          && (Double.doubleToLongBits(this.fare) == Double.doubleToLongBits(that.fare()))
          && (Double.doubleToLongBits(this.discount) == Double.doubleToLongBits(that.discount()))
          && (Double.doubleToLongBits(this.serviceTax) == Double.doubleToLongBits(that.serviceTax()))
          && (Double.doubleToLongBits(this.serviceCharge) == Double.doubleToLongBits(that.serviceCharge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each component in declaration order. Booleans give
    // 1231 or 1237, and each double folds its 64 bits into 32 by XORing the high half onto the low
    // half.
    int h = 1;
    h *= 1000003;
    h ^= row;
    h *= 1000003;
    h ^= column;
    h *= 1000003;
    h ^= height;
    h *= 1000003;
    h ^= width;
    h *= 1000003;
    h ^= seatId.hashCode();
    h *= 1000003;
    h ^= seatLabel.hashCode();
    h *= 1000003;
    h ^= aisle ? 1231 : 1237;
    h *= 1000003;
    h ^= ac ? 1231 : 1237;
    h *= 1000003;
    h ^= isSleeper ? 1231 : 1237;
    h *= 1000003;
    h ^= gender.hashCode();
    h *= 1000003;
    h ^= available ? 1231 : 1237;
    h *= 1000003;
    // Example: a fare of 0.0 has all-zero bits, so this step XORs in 0 and only the multiply
    // changes h. A fare of -0.0 has bits 0x8000000000000000, which fold to 0x80000000.
    h ^= (Double.doubleToLongBits(fare) >>> 32) ^ Double.doubleToLongBits(fare);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(discount) >>> 32) ^ Double.doubleToLongBits(discount);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(serviceTax) >>> 32) ^ Double.doubleToLongBits(serviceTax);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(serviceCharge) >>> 32) ^ Double.doubleToLongBits(serviceCharge);
    return h;
  }

}
