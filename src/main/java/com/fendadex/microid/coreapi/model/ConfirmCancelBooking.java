/*
 * Immutable Parcelable result of a confirmed cancellation: the charge as an amount and a percent,
 * the discount, mantisCCShare, the refund amount, the total fare and a message. AutoValue rejects
 * null for properties not marked @Nullable, so message must be non-null at create.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConfirmCancelBooking implements Parcelable {
    public static ConfirmCancelBooking create(double chargeAmount, double chargePercent, double discount, double mantisCCShare,
                                              String message, double refundAmount, double totalFare) {
        return new AutoValue_ConfirmCancelBooking(chargeAmount, chargePercent, discount, mantisCCShare, message, refundAmount, totalFare);
    }

    public abstract double chargeAmount();

    public abstract double chargePercent();

    public abstract double discount();

    public abstract double mantisCCShare();

    public abstract String message();

    public abstract double refundAmount();

    public abstract double totalFare();
}
