/*
 * Carries the answer to a cancellability check: charge amount, charge percent, refund, total fare
 * and a required message. All values are fixed in the constructor, which rejects a null message.
 * Equals and hashCode cover all five fields, so instances compare by content.
 */
package com.fendadex.microid.coreapi.model;

abstract class $AutoValue_IsBookingCancellable extends IsBookingCancellable {

  private final double chargeAmount;
  private final double chargePercent;
  private final String message;
  private final double refundAmount;
  private final double totalFare;

  $AutoValue_IsBookingCancellable(
      final double chargeAmount,
      final double chargePercent,
      final String message,
      final double refundAmount,
      final double totalFare) {
    this.chargeAmount = chargeAmount;
    this.chargePercent = chargePercent;
    // Rejecting null here lets equals and hashCode call message methods directly.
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any IsBookingCancellable matches when all five values match; doubles compare via
    // doubleToLongBits, so NaN equals NaN and 0.0 differs from -0.0.
    if (o instanceof IsBookingCancellable) {
      IsBookingCancellable that = (IsBookingCancellable) o;
      return (Double.doubleToLongBits(this.chargeAmount) == Double.doubleToLongBits(that.chargeAmount()))
          && (Double.doubleToLongBits(this.chargePercent) == Double.doubleToLongBits(that.chargePercent()))
          && (this.message.equals(that.message()))
          && (Double.doubleToLongBits(this.refundAmount) == Double.doubleToLongBits(that.refundAmount()))
          && (Double.doubleToLongBits(this.totalFare) == Double.doubleToLongBits(that.totalFare()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The running value starts at 1 and, for each field, is multiplied by 1000003 and XORed with
    // that field's hash; overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(chargeAmount) >>> 32) ^ Double.doubleToLongBits(chargeAmount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(chargePercent) >>> 32) ^ Double.doubleToLongBits(chargePercent));
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(refundAmount) >>> 32) ^ Double.doubleToLongBits(refundAmount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(totalFare) >>> 32) ^ Double.doubleToLongBits(totalFare));
    return h$;
  }

}
