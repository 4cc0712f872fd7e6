/*
 * Immutable Parcelable seat with row, column, height and width, an id and a label, flags for
 * aisle, AC, sleeper and availability, a gender string and four price parts. The raw fare is
 * package-private, and the three derived prices combine it with tax, charge and discount.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Seat implements Parcelable {
    public static Seat create(int row, int column, int height, int width, String seatId, String seatLabel, boolean aisle,
                              boolean ac, boolean isSleeper, String gender, boolean available,
                              double fare, double discount, double serviceTax, double serviceCharge) {
        return new AutoValue_Seat(row, column, height, width, seatId, seatLabel, aisle, ac, isSleeper, gender,
                available, fare, discount, serviceTax, serviceCharge);
    }

    public abstract int column();

    public abstract int height();

    public abstract int row();

    public abstract int width();

    public abstract String gender();

    public abstract String seatId();

    public abstract boolean ac();

    public abstract boolean aisle();

    public abstract boolean available();

    public abstract String seatLabel();

    public abstract boolean isSleeper();

    public abstract double discount();

    abstract double fare();

    public abstract double serviceCharge();

    public abstract double serviceTax();

    /**
     * Payable price, computed as fare + serviceTax + serviceCharge - discount; for example 500 +
     * 25 + 10 - 50 = 485.
     */
    public double totalFare() {
        return fare() + serviceTax() + serviceCharge() - discount();
    }

    /**
     * The same sum without subtracting the discount: 535 in the example above.
     */
    public double originalFare() {
        return fare() + serviceTax() + serviceCharge();
    }

    /**
     * Exposes the package-private fare alone (500 in the example) to code outside the package.
     */
    public double baseFare() {
        return fare();
    }
}
