/*
 * Immutable AutoValue value that bundles the figures of one cancellation rule (charge amount and
 * percent, chart date and percent, company id, minsBefore); being Parcelable, it can be put in an
 * Intent or Bundle.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CancellationPolicy implements Parcelable {
    public static CancellationPolicy create(double chargeAmount, double chargePercent, String chartDate,
                                            double chartPercent, int companyId, int minsBefore) {
        return new AutoValue_CancellationPolicy(chargeAmount, chargePercent, chartDate, chartPercent, companyId, minsBefore);
    }

    public abstract double chargeAmount();

    public abstract double chargePercent();

    /**
     * The only nullable property here, so create accepts a null chartDate. It is package-private,
     * so only code in this package can read it.
     */
    @Nullable abstract String chartDate();

    public abstract double chartPercent();

    public abstract int companyId();

    public abstract int minsBefore();
}
