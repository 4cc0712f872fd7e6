/*
 * Holds one coupon offer as five amounts or rates stored as doubles, five strings and two flags,
 * with value equality, a hash and a toString that lists every field. Doubles are compared by bit
 * pattern and strings by content, so equals and hashCode agree.
 */
package com.fendadex.microid.coreapi.model;

/**
 * Value type over twelve fields; every string is required.
 */
abstract class $AutoValue_Offer extends Offer {

  /**
   * These amounts are doubles, unlike the int amounts of the checkoutoffer DTO, so an int value
   * widens into them without loss.
   */
  private final double amountCredited;
  private final double balance;
  private final String caption;
  private final String couponName;
  private final double discountPct;
  private final String endDate;
  private final boolean isPercentage;
  private final double maxDiscountAmount;
  private final double minimumBkgAmount;
  private final String termsAndConditions;
  /**
   * isSingleSelect takes part in equality like every other field, so two offers that differ only
   * in this flag are unequal.
   */
  private final boolean isSingleSelect;
  private final String couponType;

  $AutoValue_Offer(
      final double amountCredited,
      final double balance,
      final String caption,
      final String couponName,
      final double discountPct,
      final String endDate,
      final boolean isPercentage,
      final double maxDiscountAmount,
      final double minimumBkgAmount,
      final String termsAndConditions,
      final boolean isSingleSelect,
      final String couponType) {
    // Doubles and booleans are stored without checks, so negative amounts or NaN are accepted as
    // given.
    this.amountCredited = amountCredited;
    this.balance = balance;
    // Strings are checked in declaration order, caption first, so when several are null the
    // exception names the earliest one.
    if (caption == null) {
      throw new NullPointerException("Null caption");
    }
    this.caption = caption;
    if (couponName == null) {
      throw new NullPointerException("Null couponName");
    }
    this.couponName = couponName;
    this.discountPct = discountPct;
    if (endDate == null) {
      throw new NullPointerException("Null endDate");
    }
    this.endDate = endDate;
    this.isPercentage = isPercentage;
    this.maxDiscountAmount = maxDiscountAmount;
    this.minimumBkgAmount = minimumBkgAmount;
    if (termsAndConditions == null) {
      throw new NullPointerException("Null termsAndConditions");
    }
    this.termsAndConditions = termsAndConditions;
    this.isSingleSelect = isSingleSelect;
    if (couponType == null) {
      throw new NullPointerException("Null couponType");
    }
    this.couponType = couponType;
  }

  @Override
  public double amountCredited() {
    return amountCredited;
  }

  @Override
  public double balance() {
    return balance;
  }

  @Override
  public String caption() {
    return caption;
  }

  @Override
  public String couponName() {
    return couponName;
  }

  @Override
  public double discountPct() {
    return discountPct;
  }

  @Override
  public String endDate() {
    return endDate;
  }

  @Override
  public boolean isPercentage() {
    return isPercentage;
  }

  @Override
  public double maxDiscountAmount() {
    return maxDiscountAmount;
  }

  @Override
  public double minimumBkgAmount() {
    return minimumBkgAmount;
  }

  @Override
  public String termsAndConditions() {
    return termsAndConditions;
  }

  @Override
  public boolean isSingleSelect() {
    return isSingleSelect;
  }

  @Override
  public String couponType() {
    return couponType;
  }

  /**
   * Lists every field in declaration order, including the full terms and conditions text.
   */
  @Override
  public String toString() {
    return "Offer{"
        + "amountCredited=" + amountCredited + ", "
        + "balance=" + balance + ", "
        + "caption=" + caption + ", "
        + "couponName=" + couponName + ", "
        + "discountPct=" + discountPct + ", "
        + "endDate=" + endDate + ", "
        + "isPercentage=" + isPercentage + ", "
        + "maxDiscountAmount=" + maxDiscountAmount + ", "
        + "minimumBkgAmount=" + minimumBkgAmount + ", "
        + "termsAndConditions=" + termsAndConditions + ", "
        + "isSingleSelect=" + isSingleSelect + ", "
        + "couponType=" + couponType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Offer implementation, so the comparison reads the other object through its
    // accessors rather than its fields.
    if (o instanceof Offer) {
      Offer that = (Offer) o;
      // Double.doubleToLongBits compares exact bit patterns: NaN equals NaN, but 0.0 and -0.0
      // differ. Plain == would instead treat NaN as unequal to itself and the two zeros as equal.
      return (Double.doubleToLongBits(this.amountCredited) == Double.doubleToLongBits(that.amountCredited()))
          && (Double.doubleToLongBits(this.balance) == Double.doubleToLongBits(that.balance()))
          && (this.caption.equals(that.caption()))
          && (this.couponName.equals(that.couponName()))
          && (Double.doubleToLongBits(this.discountPct) == Double.doubleToLongBits(that.discountPct()))
          && (this.endDate.equals(that.endDate()))
          && (this.isPercentage == that.isPercentage())
          && (Double.doubleToLongBits(this.maxDiscountAmount) == Double.doubleToLongBits(that.maxDiscountAmount()))
          && (Double.doubleToLongBits(this.minimumBkgAmount) == Double.doubleToLongBits(that.minimumBkgAmount()))
          && (this.termsAndConditions.equals(that.termsAndConditions()))
          && (this.isSingleSelect == that.isSingleSelect())
          && (this.couponType.equals(that.couponType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order with the multiplier 1000003, so reordering the fields
    // changes every hash value.
    int h$ = 1;
    h$ *= 1000003;
    // Each double is folded like a long after doubleToLongBits. For 1.0 the bits are
    // 0x3FF0000000000000, and the high half 0x3FF00000 xor the low half 0 gives 1072693248; -0.0
    // gives Integer.MIN_VALUE.
    h$ ^= (int) ((Double.doubleToLongBits(amountCredited) >>> 32) ^ Double.doubleToLongBits(amountCredited));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(balance) >>> 32) ^ Double.doubleToLongBits(balance));
    h$ *= 1000003;
    h$ ^= caption.hashCode();
    h$ *= 1000003;
    h$ ^= couponName.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(discountPct) >>> 32) ^ Double.doubleToLongBits(discountPct));
    h$ *= 1000003;
    h$ ^= endDate.hashCode();
    h$ *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    h$ ^= isPercentage ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(maxDiscountAmount) >>> 32) ^ Double.doubleToLongBits(maxDiscountAmount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(minimumBkgAmount) >>> 32) ^ Double.doubleToLongBits(minimumBkgAmount));
    h$ *= 1000003;
    h$ ^= termsAndConditions.hashCode();
    h$ *= 1000003;
    h$ ^= isSingleSelect ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= couponType.hashCode();
    return h$;
  }

}
