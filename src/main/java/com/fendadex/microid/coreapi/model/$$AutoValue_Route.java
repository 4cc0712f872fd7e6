/*
 * Holds one route offer as an immutable value. The constructor rejects a null for every String and
 * for the amenities array, then stores each argument in a final field, and the accessors return
 * those fields to Route's callers. equals, hashCode and toString all walk the same thirty-three
 * components in declaration order, so two instances built from equal arguments compare equal and
 * hash alike. equals accepts any Route and reads the other side through its accessors, so other
 * Route implementations can compare against this one.
 */
package com.fendadex.microid.coreapi.model;

import java.util.Arrays;

abstract class $$AutoValue_Route extends Route {

  private final int tripId;
  private final int companyChartId;
  private final int companyId;
  private final String companyName;
  private final int availability;
  private final String busLabel;
  private final String busNumber;
  private final String busType;
  private final String chartDate;
  private final String journeyDate;
  private final String arrivalTime;
  private final String departureTime;
  private final int fromCityId;
  private final String fromCityName;
  private final int toCityId;
  private final String toCityName;
  private final String routeCode;
  private final String routeName;
  private final int serviceId;
  private final String suffix;
  private final boolean hasAC;
  private final boolean hasNAC;
  private final boolean hasSeaters;
  private final boolean hasSleepers;
  private final boolean isNonRefundable;
  /**
   * The double fields take part in equals and hashCode by their bit patterns, not by ==, so the
   * rules described at equals apply to each of them.
   */
  private final double lowestFare;
  private final double discountApplied;
  private final boolean hasServiceTax;
  private final boolean hasDiscount;
  private final double discountAmount;
  private final double discountPercent;
  private final String durationText;
  /**
   * equals, hashCode and toString use this array's element contents through Arrays, so two
   * distinct arrays holding the same ints count as equal.
   */
  private final int[] amenities;

  /**
   * Each String and the array must be non-null, checked in parameter order; the first null met
   * throws a NullPointerException whose message names that parameter, so a null busLabel gives
   * "Null busLabel". The ints, booleans and doubles are stored with no range check, so negative
   * ids or fares pass through unchanged.
   */
  $$AutoValue_Route(
      int tripId,
      int companyChartId,
      int companyId,
      String companyName,
      int availability,
      String busLabel,
      String busNumber,
      String busType,
      String chartDate,
      String journeyDate,
      String arrivalTime,
      String departureTime,
      int fromCityId,
      String fromCityName,
      int toCityId,
      String toCityName,
      String routeCode,
      String routeName,
      int serviceId,
      String suffix,
      boolean hasAC,
      boolean hasNAC,
      boolean hasSeaters,
      boolean hasSleepers,
      boolean isNonRefundable,
      double lowestFare,
      double discountApplied,
      boolean hasServiceTax,
      boolean hasDiscount,
      double discountAmount,
      double discountPercent,
      String durationText,
      int[] amenities) {
    this.tripId = tripId;
    this.companyChartId = companyChartId;
    this.companyId = companyId;
    // Each check runs before its assignment, so a bad argument stops construction and no instance
    // is returned to the caller.
    if (companyName == null) {
      throw new NullPointerException("Null companyName");
    }
    this.companyName = companyName;
    this.availability = availability;
    if (busLabel == null) {
      throw new NullPointerException("Null busLabel");
    }
    this.busLabel = busLabel;
    if (busNumber == null) {
      throw new NullPointerException("Null busNumber");
    }
    this.busNumber = busNumber;
    if (busType == null) {
      throw new NullPointerException("Null busType");
    }
    this.busType = busType;
    if (chartDate == null) {
      throw new NullPointerException("Null chartDate");
    }
    this.chartDate = chartDate;
    if (journeyDate == null) {
      throw new NullPointerException("Null journeyDate");
    }
    this.journeyDate = journeyDate;
    if (arrivalTime == null) {
      throw new NullPointerException("Null arrivalTime");
    }
    this.arrivalTime = arrivalTime;
    if (departureTime == null) {
      throw new NullPointerException("Null departureTime");
    }
    this.departureTime = departureTime;
    this.fromCityId = fromCityId;
    if (fromCityName == null) {
      throw new NullPointerException("Null fromCityName");
    }
    this.fromCityName = fromCityName;
    this.toCityId = toCityId;
    if (toCityName == null) {
      throw new NullPointerException("Null toCityName");
    }
    this.toCityName = toCityName;
    if (routeCode == null) {
      throw new NullPointerException("Null routeCode");
    }
    this.routeCode = routeCode;
    if (routeName == null) {
      throw new NullPointerException("Null routeName");
    }
    this.routeName = routeName;
    this.serviceId = serviceId;
    if (suffix == null) {
      throw new NullPointerException("Null suffix");
    }
    this.suffix = suffix;
    this.hasAC = hasAC;
    this.hasNAC = hasNAC;
    this.hasSeaters = hasSeaters;
    this.hasSleepers = hasSleepers;
    this.isNonRefundable = isNonRefundable;
    this.lowestFare = lowestFare;
    this.discountApplied = discountApplied;
    this.hasServiceTax = hasServiceTax;
    this.hasDiscount = hasDiscount;
    this.discountAmount = discountAmount;
    this.discountPercent = discountPercent;
    if (durationText == null) {
      throw new NullPointerException("Null durationText");
    }
    this.durationText = durationText;
    // The array is checked last. If several arguments are null, the exception names the earliest
    // one in the parameter list, such as companyName before amenities.
    if (amenities == null) {
      throw new NullPointerException("Null amenities");
    }
    this.amenities = amenities;
  }

  @Override
  public int tripId() {
    return tripId;
  }

  @Override
  public int companyChartId() {
    return companyChartId;
  }

  @Override
  public int companyId() {
    return companyId;
  }

  @Override
  public String companyName() {
    return companyName;
  }

  @Override
  public int availability() {
    return availability;
  }

  @Override
  public String busLabel() {
    return busLabel;
  }

  @Override
  public String busNumber() {
    return busNumber;
  }

  @Override
  public String busType() {
    return busType;
  }

  @Override
  public String chartDate() {
    return chartDate;
  }

  @Override
  public String journeyDate() {
    return journeyDate;
  }

  @Override
  public String arrivalTime() {
    return arrivalTime;
  }

  @Override
  public String departureTime() {
    return departureTime;
  }

  @Override
  public int fromCityId() {
    return fromCityId;
  }

  @Override
  public String fromCityName() {
    return fromCityName;
  }

  @Override
  public int toCityId() {
    return toCityId;
  }

  @Override
  public String toCityName() {
    return toCityName;
  }

  @Override
  public String routeCode() {
    return routeCode;
  }

  @Override
  public String routeName() {
    return routeName;
  }

  @Override
  public int serviceId() {
    return serviceId;
  }

  @Override
  public String suffix() {
    return suffix;
  }

  @Override
  public boolean hasAC() {
    return hasAC;
  }

  @Override
  public boolean hasNAC() {
    return hasNAC;
  }

  @Override
  public boolean hasSeaters() {
    return hasSeaters;
  }

  @Override
  public boolean hasSleepers() {
    return hasSleepers;
  }

  @Override
  public boolean isNonRefundable() {
    return isNonRefundable;
  }

  /**
   * lowestFare and discountApplied have package access only, unlike the public accessors, yet they
   * still feed equals, hashCode and toString.
   */
  @Override
  double lowestFare() {
    return lowestFare;
  }

  @Override
  double discountApplied() {
    return discountApplied;
  }

  @Override
  public boolean hasServiceTax() {
    return hasServiceTax;
  }

  @Override
  public boolean hasDiscount() {
    return hasDiscount;
  }

  @Override
  public double discountAmount() {
    return discountAmount;
  }

  @Override
  public double discountPercent() {
    return discountPercent;
  }

  @Override
  public String durationText() {
    return durationText;
  }

  @Override
  public int[] amenities() {
    return amenities;
  }

  @Override
  public String toString() {
    // Lists every component as name=value in declaration order, with Strings shown unquoted.
    // amenities is rendered by Arrays.toString, so an array holding 1 and 4 shows as [1, 4] rather
    // than an identity string.
    return "Route{"
        + "tripId=" + tripId
        + ", companyChartId=" + companyChartId
        + ", companyId=" + companyId
        + ", companyName=" + companyName
        + ", availability=" + availability
        + ", busLabel=" + busLabel
        + ", busNumber=" + busNumber
        + ", busType=" + busType
        + ", chartDate=" + chartDate
        + ", journeyDate=" + journeyDate
        + ", arrivalTime=" + arrivalTime
        + ", departureTime=" + departureTime
        + ", fromCityId=" + fromCityId
        + ", fromCityName=" + fromCityName
        + ", toCityId=" + toCityId
        + ", toCityName=" + toCityName
        + ", routeCode=" + routeCode
        + ", routeName=" + routeName
        + ", serviceId=" + serviceId
        + ", suffix=" + suffix
        + ", hasAC=" + hasAC
        + ", hasNAC=" + hasNAC
        + ", hasSeaters=" + hasSeaters
        + ", hasSleepers=" + hasSleepers
        + ", isNonRefundable=" + isNonRefundable
        + ", lowestFare=" + lowestFare
        + ", discountApplied=" + discountApplied
        + ", hasServiceTax=" + hasServiceTax
        + ", hasDiscount=" + hasDiscount
        + ", discountAmount=" + discountAmount
        + ", discountPercent=" + discountPercent
        + ", durationText=" + durationText
        + ", amenities=" + Arrays.toString(amenities)
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Route qualifies, not only this class, so the comparison reads that object through its
    // accessors. An object of another type, or null, falls through to false because instanceof is
    // false for null.
    if (o instanceof Route) {
      // Doubles are compared through Double.doubleToLongBits, so NaN equals NaN, while 0.0 and
      // -0.0 count as different even though 0.0 == -0.0 is true. This matches hashCode, which
      // hashes the same bits.
      Route that = (Route) o;
      // Components are compared in declaration order, and && stops at the first mismatch. ints and
      // booleans use ==. Strings use equals, which cannot throw on this side because the
      // constructor forbids null. amenities uses Arrays.equals, reading the field directly when
      // that is also this class and the accessor otherwise; a null array from another Route
      // compares unequal.
      return (this.tripId == that.tripId())
          && (this.companyChartId == that.companyChartId())
          && (this.companyId == that.companyId())
          && (this.companyName.equals(that.companyName()))
          && (this.availability == that.availability())
          && (this.busLabel.equals(that.busLabel()))
          && (this.busNumber.equals(that.busNumber()))
          && (this.busType.equals(that.busType()))
          && (this.chartDate.equals(that.chartDate()))
          && (this.journeyDate.equals(that.journeyDate()))
          && (this.arrivalTime.equals(that.arrivalTime()))
          && (this.departureTime.equals(that.departureTime()))
          && (this.fromCityId == that.fromCityId())
          && (this.fromCityName.equals(that.fromCityName()))
          && (this.toCityId == that.toCityId())
          && (this.toCityName.equals(that.toCityName()))
          && (this.routeCode.equals(that.routeCode()))
          && (this.routeName.equals(that.routeName()))
          && (this.serviceId == that.serviceId())
          && (this.suffix.equals(that.suffix()))
          && (this.hasAC == that.hasAC())
          && (this.hasNAC == that.hasNAC())
          && (this.hasSeaters == that.hasSeaters())
          && (this.hasSleepers == that.hasSleepers())
          && (this.isNonRefundable == that.isNonRefundable())
          && (Double.doubleToLongBits(this.lowestFare) == Double.doubleToLongBits(that.lowestFare()))
          && (Double.doubleToLongBits(this.discountApplied) == Double.doubleToLongBits(that.discountApplied()))
          && (this.hasServiceTax == that.hasServiceTax())
          && (this.hasDiscount == that.hasDiscount())
          && (Double.doubleToLongBits(this.discountAmount) == Double.doubleToLongBits(that.discountAmount()))
          && (Double.doubleToLongBits(this.discountPercent) == Double.doubleToLongBits(that.discountPercent()))
          && (this.durationText.equals(that.durationText()))
          && (Arrays.equals(this.amenities, (that instanceof $$AutoValue_Route) ? (($$AutoValue_Route) that).amenities : that.amenities()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each component, in the same order as equals, it multiplies by 1000003 and
    // then XORs in that component's hash, letting int overflow wrap. ints are used as they are,
    // Strings use hashCode, and booleans give 1231 for true and 1237 for false.
    int h = 1;
    h *= 1000003;
    // Example of the first step: with tripId 7, h goes from 1 to 1000003 and then to 1000003 ^ 7 =
    // 1000004.
    h ^= tripId;
    h *= 1000003;
    h ^= companyChartId;
    h *= 1000003;
    h ^= companyId;
    h *= 1000003;
    h ^= companyName.hashCode();
    h *= 1000003;
    h ^= availability;
    h *= 1000003;
    h ^= busLabel.hashCode();
    h *= 1000003;
    h ^= busNumber.hashCode();
    h *= 1000003;
    h ^= busType.hashCode();
    h *= 1000003;
    h ^= chartDate.hashCode();
    h *= 1000003;
    h ^= journeyDate.hashCode();
    h *= 1000003;
    h ^= arrivalTime.hashCode();
    h *= 1000003;
    h ^= departureTime.hashCode();
    h *= 1000003;
    h ^= fromCityId;
    h *= 1000003;
    h ^= fromCityName.hashCode();
    h *= 1000003;
    h ^= toCityId;
    h *= 1000003;
    h ^= toCityName.hashCode();
    h *= 1000003;
    h ^= routeCode.hashCode();
    h *= 1000003;
    h ^= routeName.hashCode();
    h *= 1000003;
    h ^= serviceId;
    h *= 1000003;
    h ^= suffix.hashCode();
    h *= 1000003;
    h ^= hasAC ? 1231 : 1237;
    h *= 1000003;
    h ^= hasNAC ? 1231 : 1237;
    h *= 1000003;
    h ^= hasSeaters ? 1231 : 1237;
    h *= 1000003;
    h ^= hasSleepers ? 1231 : 1237;
    h *= 1000003;
    h ^= isNonRefundable ? 1231 : 1237;
    h *= 1000003;
    // A double is folded as its bits XOR those bits shifted right by 32, and the compound ^=
    // narrows the long to int, keeping the low 32 bits. For 1.0 the bits are 0x3FF0000000000000,
    // the fold is 0x3FF000003FF00000, and 0x3FF00000 is mixed in.
    h ^= (Double.doubleToLongBits(lowestFare) >>> 32) ^ Double.doubleToLongBits(lowestFare);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(discountApplied) >>> 32) ^ Double.doubleToLongBits(discountApplied);
    h *= 1000003;
    h ^= hasServiceTax ? 1231 : 1237;
    h *= 1000003;
    h ^= hasDiscount ? 1231 : 1237;
    h *= 1000003;
    h ^= (Double.doubleToLongBits(discountAmount) >>> 32) ^ Double.doubleToLongBits(discountAmount);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(discountPercent) >>> 32) ^ Double.doubleToLongBits(discountPercent);
    h *= 1000003;
    h ^= durationText.hashCode();
    h *= 1000003;
    // Arrays.hashCode hashes the contents, matching the content comparison in equals. Reordering
    // any step in this method changes the resulting values.
    h ^= Arrays.hashCode(amenities);
    return h;
  }

}
