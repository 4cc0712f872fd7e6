/*
 * Makes booking steps Parcelable by writing the four properties in a fixed order and reading them
 * back through CREATOR in that same order.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.os.Parcel;

/**
 * title, stepNumber, stepState and isCompleted, read back by position.
 */
final class AutoValue_BookingStep extends $AutoValue_BookingStep {
    AutoValue_BookingStep(
            String title,
            int stepNumber,
            int stepState,
            boolean isCompleted) {
        super(title, stepNumber, stepState, isCompleted);
    }

    public static final Creator<AutoValue_BookingStep> CREATOR = new Creator<AutoValue_BookingStep>() {
        @Override
        public AutoValue_BookingStep createFromParcel(Parcel in) {
            // The reads must follow writeToParcel's order: the title, two ints, then the flag
            // stored as an int where 1 means true.
            return new AutoValue_BookingStep(
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_BookingStep[] newArray(int size) {
            return new AutoValue_BookingStep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());
        dest.writeInt(stepNumber());
        dest.writeInt(stepState());
        // The flag is written as 1 or 0 and read back by comparing with 1, so any other value
        // would read as false.
        dest.writeInt(isCompleted() ? 1 : 0);
    }
}
