/*
 * Holds the result of applying an offer as an immutable value of eight components. couponName may
 * be null while message may not, and equals, hashCode and toString each handle the null couponName
 * case. equals accepts any AppliedOffer and reads the other object through its accessors.
 */
package com.fendadex.microid.coreapi.model;

import javax.annotation.Nullable;

abstract class $AutoValue_AppliedOffer extends AppliedOffer {

  private final int couponId;
  private final String couponName;
  private final double discountAmt;
  private final double discountPct;
  private final String message;
  private final boolean isPercentage;
  private final double updatedGST;
  private final double updatedTotalFare;

  /**
   * Only message is checked. A null couponName is stored as it is, and all numeric values are
   * stored without range checks.
   */
  $AutoValue_AppliedOffer(
      int couponId,
      @Nullable String couponName,
      double discountAmt,
      double discountPct,
      String message,
      boolean isPercentage,
      double updatedGST,
      double updatedTotalFare) {
    this.couponId = couponId;
    this.couponName = couponName;
    this.discountAmt = discountAmt;
    this.discountPct = discountPct;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    this.isPercentage = isPercentage;
    this.updatedGST = updatedGST;
    this.updatedTotalFare = updatedTotalFare;
  }

  @Override
  public int couponId() {
    return couponId;
  }

  /**
   * May return null, so callers must check before dereferencing.
   */
  @Nullable
  @Override
  public String couponName() {
    return couponName;
  }

  @Override
  public double discountAmt() {
    return discountAmt;
  }

  @Override
  public double discountPct() {
    return discountPct;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public boolean isPercentage() {
    return isPercentage;
  }

  @Override
  public double updatedGST() {
    return updatedGST;
  }

  @Override
  public double updatedTotalFare() {
    return updatedTotalFare;
  }

  @Override
  public String toString() {
    // A null couponName prints as couponName=null through string concatenation.
    return "AppliedOffer{"
        + "couponId=" + couponId
        + ", couponName=" + couponName
        + ", discountAmt=" + discountAmt
        + ", discountPct=" + discountPct
        + ", message=" + message
        + ", isPercentage=" + isPercentage
        + ", updatedGST=" + updatedGST
        + ", updatedTotalFare=" + updatedTotalFare
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppliedOffer) {
      AppliedOffer that = (AppliedOffer) o;
      // couponName matches when both sides are null or when equals holds; this side is tested for
      // null first, so no NullPointerException arises. Doubles compare by their bit patterns, so
      // NaN equals NaN but 0.0 differs from -0.0.
      return (this.couponId == that.couponId())
           && ((this.couponName == null) ? (that.couponName() == null) : this.couponName.equals(that.couponName()))
           && (Double.doubleToLongBits(this.discountAmt) == Double.doubleToLongBits(that.discountAmt()))
           && (Double.doubleToLongBits(this.discountPct) == Double.doubleToLongBits(that.discountPct()))
           && (this.message.equals(that.message()))
           && (this.isPercentage == that.isPercentage())
           && (Double.doubleToLongBits(this.updatedGST) == Double.doubleToLongBits(that.updatedGST()))
           && (Double.doubleToLongBits(this.updatedTotalFare) == Double.doubleToLongBits(that.updatedTotalFare()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= couponId;
    h *= 1000003;
    // A null couponName contributes 0. An offer without a name still hashes, and this stays
    // consistent with equals treating two nulls as equal.
    h ^= (couponName == null) ? 0 : couponName.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(discountAmt) >>> 32) ^ Double.doubleToLongBits(discountAmt);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(discountPct) >>> 32) ^ Double.doubleToLongBits(discountPct);
    h *= 1000003;
    h ^= message.hashCode();
    h *= 1000003;
    h ^= isPercentage ? 1231 : 1237;
    h *= 1000003;
    h ^= (Double.doubleToLongBits(updatedGST) >>> 32) ^ Double.doubleToLongBits(updatedGST);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(updatedTotalFare) >>> 32) ^ Double.doubleToLongBits(updatedTotalFare);
    return h;
  }

}
