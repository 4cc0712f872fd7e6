/*
 * Holds an immutable cancellation-policy record of six values fixed at construction, with
 * value-based equality and hashing over all six and a toString that lists every field. The
 * constructor stores its arguments without checks, so chartDate is the only field that may be
 * null, and equals and hashCode both handle that case. The class is abstract and extends
 * CancellationPolicy, so instances exist only through a concrete subclass.
 */
package com.fendadex.microid.coreapi.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_CancellationPolicy extends CancellationPolicy {

  private final double chargeAmount;
  private final double chargePercent;
  private final @Nullable String chartDate;
  private final double chartPercent;
  private final int companyId;
  private final int minsBefore;

  /**
   * No argument is checked: the primitives cannot be null, and chartDate is allowed to be.
   */
  $AutoValue_CancellationPolicy(
      final double chargeAmount,
      final double chargePercent,
      final @Nullable String chartDate,
      final double chartPercent,
      final int companyId,
      final int minsBefore) {
    this.chargeAmount = chargeAmount;
    this.chargePercent = chargePercent;
    this.chartDate = chartDate;
    this.chartPercent = chartPercent;
    this.companyId = companyId;
    this.minsBefore = minsBefore;
  }

  @Override
  public double chargeAmount() {
    return chargeAmount;
  }

  @Override
  public double chargePercent() {
    return chargePercent;
  }

  /**
   * Package-private, unlike the other accessors, so chartDate is readable only inside this
   * package.
   */
  @Nullable
  @Override
  String chartDate() {
    return chartDate;
  }

  @Override
  public double chartPercent() {
    return chartPercent;
  }

  @Override
  public int companyId() {
    return companyId;
  }

  @Override
  public int minsBefore() {
    return minsBefore;
  }

  @Override
  public String toString() {
    return "CancellationPolicy{"
        + "chargeAmount=" + chargeAmount + ", "
        + "chargePercent=" + chargePercent + ", "
        + "chartDate=" + chartDate + ", "
        + "chartPercent=" + chartPercent + ", "
        + "companyId=" + companyId + ", "
        + "minsBefore=" + minsBefore
        + "}";
  }

  /**
   * Compares against any CancellationPolicy through its accessors, not only this class. Doubles
   * are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, which keeps equals
   * consistent with hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancellationPolicy) {
      CancellationPolicy that = (CancellationPolicy) o;
      return (Double.doubleToLongBits(this.chargeAmount) == Double.doubleToLongBits(that.chargeAmount()))
          && (Double.doubleToLongBits(this.chargePercent) == Double.doubleToLongBits(that.chargePercent()))
          && ((this.chartDate == null) ? (that.chartDate() == null) : this.chartDate.equals(that.chartDate()))
          && (Double.doubleToLongBits(this.chartPercent) == Double.doubleToLongBits(that.chartPercent()))
          && this.companyId == that.companyId()
          && this.minsBefore == that.minsBefore();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in order: multiply the running value by 1000003, then XOR in the field's
    // hash. A double's 64 bits are folded by XORing the high and low halves; for a chargeAmount of
    // 0.0 both halves are 0, so after the first field h$ stays 1 * 1000003 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(chargeAmount) >>> 32) ^ Double.doubleToLongBits(chargeAmount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(chargePercent) >>> 32) ^ Double.doubleToLongBits(chargePercent));
    h$ *= 1000003;
    // A null chartDate contributes 0, consistent with equals treating two nulls as equal.
    h$ ^= (chartDate == null) ? 0 : chartDate.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(chartPercent) >>> 32) ^ Double.doubleToLongBits(chartPercent));
    h$ *= 1000003;
    h$ ^= companyId;
    h$ *= 1000003;
    h$ ^= minsBefore;
    return h$;
  }

}
