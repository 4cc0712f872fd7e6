package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Seat implements Parcelable {
    /**
     * ac(), aisle() and available() receive hasAC, hasAisle and isAvailable by position; the names
     * differ but the order must match.
     */
    public static Seat create(int column, int height, int row, int width, String gender, String seatId, boolean hasAC,
                              boolean hasAisle, boolean isAvailable, String seatLabel, boolean isSleeper,
                              double discount, double fare, double serviceCharge, double serviceTax) {
        return new AutoValue_Seat(column, height, row, width, gender, seatId, hasAC, hasAisle, isAvailable, seatLabel,
                isSleeper, discount, fare, serviceCharge, serviceTax);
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

    /**
     * Package-private; outside code reads it as baseFare().
     */
    abstract double fare();

    public abstract double serviceCharge();

    public abstract double serviceTax();

    /**
     * Price including tax and charge, less discount. For example, 400 fare + 20 tax + 10 charge -
     * 30 discount = 400.
     */
    public double totalFare() {
        return fare() + serviceTax() + serviceCharge() - discount();
    }

    /**
     * The same sum without the discount; with the numbers above, 430.
     */
    public double originalFare() {
        return fare() + serviceTax() + serviceCharge();
    }

    public double baseFare() {
        return fare();
    }
}
