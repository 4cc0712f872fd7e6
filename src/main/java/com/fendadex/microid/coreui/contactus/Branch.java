/*
 * Value type for one office; create requires all four strings non-null, otherwise a
 * NullPointerException is thrown, and returns an instance that can be stored in a Bundle.
 */
package com.fendadex.microid.coreui.contactus;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Branch implements Parcelable {

    public abstract String name();

    public abstract String branchName();

    public abstract String address();

    public abstract String contactNumber();

    public static Branch create(String name, String branchName, String address, String contactNumber) {
        return new AutoValue_Branch(name, branchName, address, contactNumber);
    }
}
