/*
 * Immutable Parcelable answer to a cancellability check, carrying the charge as an amount and a
 * percent, the refund amount, the total fare and a message that must be non-null.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IsBookingCancellable implements Parcelable {
    public static IsBookingCancellable create(double chargeAmount, double chargePercent, String message,
                                              double refundAmount, double totalFare) {
        return new AutoValue_IsBookingCancellable(chargeAmount, chargePercent, message, refundAmount, totalFare);
    }

    public abstract double chargeAmount();

    public abstract double chargePercent();

    public abstract String message();

    public abstract double refundAmount();

    public abstract double totalFare();


    /**
     * Returns the message alone, so string conversion shows that text instead of any of the
     * amounts.
     */
    @Override
    public String toString() {
        return message();
    }

}
