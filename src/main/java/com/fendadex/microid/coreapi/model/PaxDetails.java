/*
 * Immutable Parcelable record of age, fare, gender, paxName and seatNo for one seat. Gender and
 * seat number are plain strings, and all three strings must be non-null.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PaxDetails implements Parcelable {

    public static PaxDetails create(int age, double fare, String gender, String paxName, String seatNo) {
        return new AutoValue_PaxDetails(age, fare, gender, paxName, seatNo);
    }

    public abstract int age();

    public abstract double fare();

    public abstract String gender();

    public abstract String paxName();

    public abstract String seatNo();

}
