/*
 * Holds the immutable result of a booking cancellation: six doubles for amounts and percentages
 * plus a required message string. The constructor rejects a null message, which lets toString,
 * equals and hashCode use message without null checks. Equals and hashCode cover all seven fields,
 * so two instances with the same values behave as the same key in a hash map.
 */
package com.fendadex.microid.coreapi.model;

abstract class $AutoValue_ConfirmCancelBooking extends ConfirmCancelBooking {

  private final double chargeAmount;
  private final double chargePercent;
  private final double discount;
  private final double mantisCCShare;
  private final String message;
  private final double refundAmount;
  private final double totalFare;

  $AutoValue_ConfirmCancelBooking(
      final double chargeAmount,
      final double chargePercent,
      final double discount,
      final double mantisCCShare,
      final String message,
      final double refundAmount,
      final double totalFare) {
    this.chargeAmount = chargeAmount;
    this.chargePercent = chargePercent;
    this.discount = discount;
    this.mantisCCShare = mantisCCShare;
    // Fails fast with a NullPointerException naming the field; the numeric fields set just before
    // are discarded with the object, since the constructor never completes.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    this.refundAmount = refundAmount;
    this.totalFare = totalFare;
  }

  @Override
  public double chargeAmount() {
    return chargeAmount;
  }

  @Override
  public double chargePercent() {
    return chargePercent;
  }

  @Override
  public double discount() {
    return discount;
  }

  @Override
  public double mantisCCShare() {
    return mantisCCShare;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public double refundAmount() {
    return refundAmount;
  }

  @Override
  public double totalFare() {
    return totalFare;
  }

  /**
   * Prints every field in declaration order; doubles go through string concatenation, so an amount
   * of 0 appears as 0.0.
   */
  @Override
  public String toString() {
    return "ConfirmCancelBooking{"
        + "chargeAmount=" + chargeAmount + ", "
        + "chargePercent=" + chargePercent + ", "
        + "discount=" + discount + ", "
        + "mantisCCShare=" + mantisCCShare + ", "
        + "message=" + message + ", "
        + "refundAmount=" + refundAmount + ", "
        + "totalFare=" + totalFare
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ConfirmCancelBooking and reads its values through accessors. Doubles compare by
    // bit pattern, so two NaN refunds are equal but 0.0 and -0.0 are not.
    if (o instanceof ConfirmCancelBooking) {
      ConfirmCancelBooking that = (ConfirmCancelBooking) o;
      return (Double.doubleToLongBits(this.chargeAmount) == Double.doubleToLongBits(that.chargeAmount()))
          && (Double.doubleToLongBits(this.chargePercent) == Double.doubleToLongBits(that.chargePercent()))
          && (Double.doubleToLongBits(this.discount) == Double.doubleToLongBits(that.discount()))
          && (Double.doubleToLongBits(this.mantisCCShare) == Double.doubleToLongBits(that.mantisCCShare()))
          && (this.message.equals(that.message()))
          && (Double.doubleToLongBits(this.refundAmount) == Double.doubleToLongBits(that.refundAmount()))
          && (Double.doubleToLongBits(this.totalFare) == Double.doubleToLongBits(that.totalFare()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR fold over the fields in declaration order; int overflow
    // just wraps, and every field that equals compares feeds in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(chargeAmount) >>> 32) ^ Double.doubleToLongBits(chargeAmount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(chargePercent) >>> 32) ^ Double.doubleToLongBits(chargePercent));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(discount) >>> 32) ^ Double.doubleToLongBits(discount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(mantisCCShare) >>> 32) ^ Double.doubleToLongBits(mantisCCShare));
    h$ *= 1000003;
    // No null branch is needed since message is always set.
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(refundAmount) >>> 32) ^ Double.doubleToLongBits(refundAmount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(totalFare) >>> 32) ^ Double.doubleToLongBits(totalFare));
    return h$;
  }

}
