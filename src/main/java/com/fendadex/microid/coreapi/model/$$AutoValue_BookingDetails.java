/*
 * Holds one booking's values in final fields that are set once by the constructor and read back
 * through overrides of the BookingDetails accessors. The constructor rejects null for
 * cancellationPolicies, departureTime and paxDetail; every other reference field may be null.
 * equals accepts any BookingDetails and reads the other side through its accessors. hashCode folds
 * the same thirty-two fields in the same order with the same null and double handling, so objects
 * that compare equal get equal hashes. toString prints every field by name.
 */
package com.fendadex.microid.coreapi.model;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Being abstract, it can only be instantiated through a subclass that calls the package-private
 * constructor below; it supplies storage, equality, hashing and text for BookingDetails.
 */
abstract class $$AutoValue_BookingDetails extends BookingDetails {

  private final String bookingDate;

  private final String bookingStatus;

  private final String cancelDate;

  /**
   * Never null once constructed, though the list may be empty; the constructor keeps the caller's
   * reference, so later changes to that list show through the accessor, equals and hashCode.
   */
  private final List<CancellationPolicy> cancellationPolicies;

  /**
   * Compared in equals by bit pattern, not by ==, so NaN matches NaN and 0.0 differs from -0.0.
   */
  private final double commission;

  /**
   * One of the three fields the constructor refuses to accept as null.
   */
  private final String departureTime;

  private final int dropoffID;

  private final String dropoffName;

  private final int fromCityID;

  private final String fromCityName;

  private final int holdID;

  private final String journeyDate;

  private final String pnrNumber;

  private final String passengerContactNo1;

  private final String passengerContactNo2;

  private final String passengerName;

  /**
   * Never null once constructed; like cancellationPolicies, the reference passed in is stored as
   * is.
   */
  private final List<PaxDetails> paxDetail;

  private final String pickupContactNo;

  private final String pickupDate;

  private final int pickupID;

  private final String pickupName;

  private final double refundAmount;

  private final String routeCode;

  private final String seatNos;

  private final int toCityID;

  private final String toCityName;

  private final int totalBerthCount;

  private final double totalFare;

  private final int totalSeaterCount;

  private final double totalSeaterFare;

  private final int totalSleeperCount;

  private final double totalSleeperFare;

  /**
   * The null checks run in parameter order, so when several required arguments are null the first
   * one is reported; for example, a null cancellationPolicies and a null paxDetail throw "Null
   * cancellationPolicies". The throw happens before the object is returned, so no instance with a
   * missing required field is ever produced.
   */
  $$AutoValue_BookingDetails(
      @Nullable String bookingDate,
      @Nullable String bookingStatus,
      @Nullable String cancelDate,
      List<CancellationPolicy> cancellationPolicies,
      double commission,
      String departureTime,
      int dropoffID,
      @Nullable String dropoffName,
      int fromCityID,
      @Nullable String fromCityName,
      int holdID,
      @Nullable String journeyDate,
      @Nullable String pnrNumber,
      @Nullable String passengerContactNo1,
      @Nullable String passengerContactNo2,
      @Nullable String passengerName,
      List<PaxDetails> paxDetail,
      @Nullable String pickupContactNo,
      @Nullable String pickupDate,
      int pickupID,
      @Nullable String pickupName,
      double refundAmount,
      @Nullable String routeCode,
      @Nullable String seatNos,
      int toCityID,
      @Nullable String toCityName,
      int totalBerthCount,
      double totalFare,
      int totalSeaterCount,
      double totalSeaterFare,
      int totalSleeperCount,
      double totalSleeperFare) {
    this.bookingDate = bookingDate;
    this.bookingStatus = bookingStatus;
    this.cancelDate = cancelDate;
    // This is the first required field; the nullable string fields assigned just above need no
    // check.
    if (cancellationPolicies == null) {
      throw new NullPointerException("Null cancellationPolicies");
    }
    this.cancellationPolicies = cancellationPolicies;
    this.commission = commission;
    // departureTime is a required String, unlike every other String field here, which may be null.
    if (departureTime == null) {
      throw new NullPointerException("Null departureTime");
    }
    this.departureTime = departureTime;
    this.dropoffID = dropoffID;
    this.dropoffName = dropoffName;
    this.fromCityID = fromCityID;
    this.fromCityName = fromCityName;
    this.holdID = holdID;
    this.journeyDate = journeyDate;
    this.pnrNumber = pnrNumber;
    this.passengerContactNo1 = passengerContactNo1;
    this.passengerContactNo2 = passengerContactNo2;
    this.passengerName = passengerName;
    // Last required check; the remaining fields are nullable strings or primitives, which cannot
    // be null.
    if (paxDetail == null) {
      throw new NullPointerException("Null paxDetail");
    }
    this.paxDetail = paxDetail;
    this.pickupContactNo = pickupContactNo;
    this.pickupDate = pickupDate;
    this.pickupID = pickupID;
    this.pickupName = pickupName;
    this.refundAmount = refundAmount;
    this.routeCode = routeCode;
    this.seatNos = seatNos;
    this.toCityID = toCityID;
    this.toCityName = toCityName;
    this.totalBerthCount = totalBerthCount;
    this.totalFare = totalFare;
    this.totalSeaterCount = totalSeaterCount;
    this.totalSeaterFare = totalSeaterFare;
    this.totalSleeperCount = totalSleeperCount;
    this.totalSleeperFare = totalSleeperFare;
  }

  @Nullable
  @Override
  public String bookingDate() {
    return bookingDate;
  }

  @Nullable
  @Override
  public String bookingStatus() {
    return bookingStatus;
  }

  @Nullable
  @Override
  public String cancelDate() {
    return cancelDate;
  }

  /**
   * Returns the stored list itself, not a copy, so callers that change it change this object's
   * equality and hash.
   */
  @Override
  public List<CancellationPolicy> cancellationPolicies() {
    return cancellationPolicies;
  }

  @Override
  public double commission() {
    return commission;
  }

  @Override
  public String departureTime() {
    return departureTime;
  }

  @Override
  public int dropoffID() {
    return dropoffID;
  }

  @Nullable
  @Override
  public String dropoffName() {
    return dropoffName;
  }

  @Override
  public int fromCityID() {
    return fromCityID;
  }

  @Nullable
  @Override
  public String fromCityName() {
    return fromCityName;
  }

  @Override
  public int holdID() {
    return holdID;
  }

  @Nullable
  @Override
  public String journeyDate() {
    return journeyDate;
  }

  @Nullable
  @Override
  public String pnrNumber() {
    return pnrNumber;
  }

  @Nullable
  @Override
  public String passengerContactNo1() {
    return passengerContactNo1;
  }

  @Nullable
  @Override
  public String passengerContactNo2() {
    return passengerContactNo2;
  }

  @Nullable
  @Override
  public String passengerName() {
    return passengerName;
  }

  @Override
  public List<PaxDetails> paxDetail() {
    return paxDetail;
  }

  @Nullable
  @Override
  public String pickupContactNo() {
    return pickupContactNo;
  }

  @Nullable
  @Override
  public String pickupDate() {
    return pickupDate;
  }

  @Override
  public int pickupID() {
    return pickupID;
  }

  @Nullable
  @Override
  public String pickupName() {
    return pickupName;
  }

  @Override
  public double refundAmount() {
    return refundAmount;
  }

  @Nullable
  @Override
  public String routeCode() {
    return routeCode;
  }

  @Nullable
  @Override
  public String seatNos() {
    return seatNos;
  }

  @Override
  public int toCityID() {
    return toCityID;
  }

  @Nullable
  @Override
  public String toCityName() {
    return toCityName;
  }

  /**
   * Package-private, unlike most accessors here; an override cannot narrow access, so
   * BookingDetails must declare this method package-private too, keeping the count out of reach of
   * code outside this package. The same applies to totalSeaterCount and totalSleeperCount.
   */
  @Override
  int totalBerthCount() {
    return totalBerthCount;
  }

  @Override
  public double totalFare() {
    return totalFare;
  }

  @Override
  int totalSeaterCount() {
    return totalSeaterCount;
  }

  @Override
  public double totalSeaterFare() {
    return totalSeaterFare;
  }

  @Override
  int totalSleeperCount() {
    return totalSleeperCount;
  }

  @Override
  public double totalSleeperFare() {
    return totalSleeperFare;
  }

  @Override
  public String toString() {
    // Null fields print as "null", lists use their own toString and doubles print as
    // Double.toString gives them, for example a commission of 250 shows as "commission=250.0".
    return "BookingDetails{"
        + "bookingDate=" + bookingDate + ", "
        + "bookingStatus=" + bookingStatus + ", "
        + "cancelDate=" + cancelDate + ", "
        + "cancellationPolicies=" + cancellationPolicies + ", "
        + "commission=" + commission + ", "
        + "departureTime=" + departureTime + ", "
        + "dropoffID=" + dropoffID + ", "
        + "dropoffName=" + dropoffName + ", "
        + "fromCityID=" + fromCityID + ", "
        + "fromCityName=" + fromCityName + ", "
        + "holdID=" + holdID + ", "
        + "journeyDate=" + journeyDate + ", "
        + "pnrNumber=" + pnrNumber + ", "
        + "passengerContactNo1=" + passengerContactNo1 + ", "
        + "passengerContactNo2=" + passengerContactNo2 + ", "
        + "passengerName=" + passengerName + ", "
        + "paxDetail=" + paxDetail + ", "
        + "pickupContactNo=" + pickupContactNo + ", "
        + "pickupDate=" + pickupDate + ", "
        + "pickupID=" + pickupID + ", "
        + "pickupName=" + pickupName + ", "
        + "refundAmount=" + refundAmount + ", "
        + "routeCode=" + routeCode + ", "
        + "seatNos=" + seatNos + ", "
        + "toCityID=" + toCityID + ", "
        + "toCityName=" + toCityName + ", "
        + "totalBerthCount=" + totalBerthCount + ", "
        + "totalFare=" + totalFare + ", "
        + "totalSeaterCount=" + totalSeaterCount + ", "
        + "totalSeaterFare=" + totalSeaterFare + ", "
        + "totalSleeperCount=" + totalSleeperCount + ", "
        + "totalSleeperFare=" + totalSleeperFare
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BookingDetails is accepted, not only this class, and the other side is read only through
    // its accessors, so a different subclass compares by the values its accessors return.
    if (o instanceof BookingDetails) {
      BookingDetails that = (BookingDetails) o;
      // Nullable fields use the ternary so two nulls match and a null never equals a value; the
      // three required fields call equals directly because they cannot be null. Doubles go through
      // Double.doubleToLongBits so the test agrees with hashCode: a totalFare of 0.0 against -0.0
      // is == but gives different bits, so equals returns false.
      return ((this.bookingDate == null) ? (that.bookingDate() == null) : this.bookingDate.equals(that.bookingDate()))
           && ((this.bookingStatus == null) ? (that.bookingStatus() == null) : this.bookingStatus.equals(that.bookingStatus()))
           && ((this.cancelDate == null) ? (that.cancelDate() == null) : this.cancelDate.equals(that.cancelDate()))
           && (this.cancellationPolicies.equals(that.cancellationPolicies()))
           && (Double.doubleToLongBits(this.commission) == Double.doubleToLongBits(that.commission()))
           && (this.departureTime.equals(that.departureTime()))
           && (this.dropoffID == that.dropoffID())
           && ((this.dropoffName == null) ? (that.dropoffName() == null) : this.dropoffName.equals(that.dropoffName()))
           && (this.fromCityID == that.fromCityID())
           && ((this.fromCityName == null) ? (that.fromCityName() == null) : this.fromCityName.equals(that.fromCityName()))
           && (this.holdID == that.holdID())
           && ((this.journeyDate == null) ? (that.journeyDate() == null) : this.journeyDate.equals(that.journeyDate()))
           && ((this.pnrNumber == null) ? (that.pnrNumber() == null) : this.pnrNumber.equals(that.pnrNumber()))
           && ((this.passengerContactNo1 == null) ? (that.passengerContactNo1() == null) : this.passengerContactNo1.equals(that.passengerContactNo1()))
           && ((this.passengerContactNo2 == null) ? (that.passengerContactNo2() == null) : this.passengerContactNo2.equals(that.passengerContactNo2()))
           && ((this.passengerName == null) ? (that.passengerName() == null) : this.passengerName.equals(that.passengerName()))
           && (this.paxDetail.equals(that.paxDetail()))
           && ((this.pickupContactNo == null) ? (that.pickupContactNo() == null) : this.pickupContactNo.equals(that.pickupContactNo()))
           && ((this.pickupDate == null) ? (that.pickupDate() == null) : this.pickupDate.equals(that.pickupDate()))
           && (this.pickupID == that.pickupID())
           && ((this.pickupName == null) ? (that.pickupName() == null) : this.pickupName.equals(that.pickupName()))
           && (Double.doubleToLongBits(this.refundAmount) == Double.doubleToLongBits(that.refundAmount()))
           && ((this.routeCode == null) ? (that.routeCode() == null) : this.routeCode.equals(that.routeCode()))
           && ((this.seatNos == null) ? (that.seatNos() == null) : this.seatNos.equals(that.seatNos()))
           && (this.toCityID == that.toCityID())
           && ((this.toCityName == null) ? (that.toCityName() == null) : this.toCityName.equals(that.toCityName()))
           && (this.totalBerthCount == that.totalBerthCount())
           && (Double.doubleToLongBits(this.totalFare) == Double.doubleToLongBits(that.totalFare()))
           && (this.totalSeaterCount == that.totalSeaterCount())
           && (Double.doubleToLongBits(this.totalSeaterFare) == Double.doubleToLongBits(that.totalSeaterFare()))
           && (this.totalSleeperCount == that.totalSleeperCount())
           && (Double.doubleToLongBits(this.totalSleeperFare) == Double.doubleToLongBits(that.totalSleeperFare()));
    }
    // Reached for null and for any object that is not a BookingDetails.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, before each field, multiplies by 1000003 and then XORs in that field's
    // hash, so field order matters and int overflow simply wraps. Traced: 1 * 1000003 = 1000003,
    // then a null bookingDate XORs in 0, leaving 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (bookingDate == null) ? 0 : bookingDate.hashCode();
    h *= 1000003;
    h ^= (bookingStatus == null) ? 0 : bookingStatus.hashCode();
    h *= 1000003;
    h ^= (cancelDate == null) ? 0 : cancelDate.hashCode();
    h *= 1000003;
    h ^= cancellationPolicies.hashCode();
    h *= 1000003;
    // A double is folded to an int by XORing the high 32 bits of its bit pattern with the low 32,
    // the same as Double.hashCode. For 0.0 the bits are all zero and the result is 0; for -0.0
    // only the sign bit is set, so the result is 0x80000000, matching equals treating the two as
    // different.
    h ^= (int) ((Double.doubleToLongBits(commission) >>> 32) ^ Double.doubleToLongBits(commission));
    h *= 1000003;
    h ^= departureTime.hashCode();
    h *= 1000003;
    // Int fields are XORed in directly, since an int's own value is its hash.
    h ^= dropoffID;
    h *= 1000003;
    h ^= (dropoffName == null) ? 0 : dropoffName.hashCode();
    h *= 1000003;
    h ^= fromCityID;
    h *= 1000003;
    h ^= (fromCityName == null) ? 0 : fromCityName.hashCode();
    h *= 1000003;
    h ^= holdID;
    h *= 1000003;
    h ^= (journeyDate == null) ? 0 : journeyDate.hashCode();
    h *= 1000003;
    h ^= (pnrNumber == null) ? 0 : pnrNumber.hashCode();
    h *= 1000003;
    h ^= (passengerContactNo1 == null) ? 0 : passengerContactNo1.hashCode();
    h *= 1000003;
    h ^= (passengerContactNo2 == null) ? 0 : passengerContactNo2.hashCode();
    h *= 1000003;
    h ^= (passengerName == null) ? 0 : passengerName.hashCode();
    h *= 1000003;
    h ^= paxDetail.hashCode();
    h *= 1000003;
    h ^= (pickupContactNo == null) ? 0 : pickupContactNo.hashCode();
    h *= 1000003;
    h ^= (pickupDate == null) ? 0 : pickupDate.hashCode();
    h *= 1000003;
    h ^= pickupID;
    h *= 1000003;
    h ^= (pickupName == null) ? 0 : pickupName.hashCode();
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(refundAmount) >>> 32) ^ Double.doubleToLongBits(refundAmount));
    h *= 1000003;
    h ^= (routeCode == null) ? 0 : routeCode.hashCode();
    h *= 1000003;
    h ^= (seatNos == null) ? 0 : seatNos.hashCode();
    h *= 1000003;
    h ^= toCityID;
    h *= 1000003;
    h ^= (toCityName == null) ? 0 : toCityName.hashCode();
    h *= 1000003;
    h ^= totalBerthCount;
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(totalFare) >>> 32) ^ Double.doubleToLongBits(totalFare));
    h *= 1000003;
    h ^= totalSeaterCount;
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(totalSeaterFare) >>> 32) ^ Double.doubleToLongBits(totalSeaterFare));
    h *= 1000003;
    h ^= totalSleeperCount;
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(totalSleeperFare) >>> 32) ^ Double.doubleToLongBits(totalSleeperFare));
    // The result depends only on field values, so two objects equal by equals return the same
    // number on every call.
    return h;
  }

}
