/*
 * Declares an immutable, Parcelable offer-result value type whose implementation AutoValue
 * supplies. create is the single entry point and forwards its eight arguments in the same order.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
public abstract class AppliedOffer implements Parcelable {

  public static AppliedOffer create(int couponId, String couponName, double discountAmt, double discountPct,
                             String message, boolean isPercentage, double updatedGST, double updatedTotalFare) {
    return new AutoValue_AppliedOffer(couponId, couponName, discountAmt, discountPct, message,
                                      isPercentage, updatedGST, updatedTotalFare);
  }

  public abstract int couponId();

  @Nullable
  public abstract String couponName();

  public abstract double discountAmt();

  public abstract double discountPct();

  public abstract String message();

  public abstract boolean isPercentage();

  public abstract double updatedGST();

  public abstract double updatedTotalFare();
}
