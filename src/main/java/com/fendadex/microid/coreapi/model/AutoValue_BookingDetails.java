/*
 * Gives the booking-details value type its Android Parcelable form. writeToParcel writes all
 * thirty-two properties in constructor-parameter order, and CREATOR.createFromParcel reads them
 * back in that same order. The two methods must change together: adding, removing or reordering a
 * field in one without the other shifts every later read. Most strings are preceded by an int
 * presence flag so that null survives the round trip; ints and doubles are written raw, and the
 * two lists go through writeList and readArrayList.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BookingDetails extends $AutoValue_BookingDetails {

    AutoValue_BookingDetails(
            String bookingDate,
            String bookingStatus,
            String cancelDate,
            List<CancellationPolicy> cancellationPolicies,
            double commission,
            String departureTime,
            int dropoffID,
            String dropoffName,
            int fromCityID,
            String fromCityName,
            int holdID,
            String journeyDate,
            String pnrNumber,
            String passengerContactNo1,
            String passengerContactNo2,
            String passengerName,
            List<PaxDetails> paxDetail,
            String pickupContactNo,
            String pickupDate,
            int pickupID,
            String pickupName,
            double refundAmount,
            String routeCode,
            String seatNos,
            int toCityID,
            String toCityName,
            int totalBerthCount,
            double totalFare,
            int totalSeaterCount,
            double totalSeaterFare,
            int totalSleeperCount,
            double totalSleeperFare) {
        // All storage and accessors live in $AutoValue_BookingDetails; the shown class adds only
        // the parceling.
        super(bookingDate, bookingStatus, cancelDate, cancellationPolicies, commission, departureTime, dropoffID, dropoffName, fromCityID, fromCityName, holdID, journeyDate, pnrNumber, passengerContactNo1, passengerContactNo2, passengerName, paxDetail, pickupContactNo, pickupDate, pickupID, pickupName, refundAmount, routeCode, seatNos, toCityID, toCityName, totalBerthCount, totalFare, totalSeaterCount, totalSeaterFare, totalSleeperCount, totalSleeperFare);
    }

    /**
     * Returning 0 declares that no special contents, such as file descriptors, are flattened into
     * the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // In the presence-flag scheme, 1 means null with nothing following, and 0 means a string
        // follows. For a null bookingDate the parcel gets just the int 1; the reader sees 1, skips
        // readString and passes null.
        if (bookingDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.bookingDate());
        }
        if (bookingStatus() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.bookingStatus());
        }
        if (cancelDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.cancelDate());
        }
        // The list's elements go through Parcel's generic value writing, so reading them back
        // needs a class loader that can find their class.
        dest.writeList(this.cancellationPolicies());
        dest.writeDouble(this.commission());
        // departureTime is written with no presence flag, unlike the strings around it, so the
        // reader takes it with a bare readString at exactly this position.
        dest.writeString(this.departureTime());
        // Ids and amounts carry no flag; each one is a single writeInt or writeDouble.
        dest.writeInt(this.dropoffID());
        if (dropoffName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.dropoffName());
        }
        dest.writeInt(this.fromCityID());
        if (fromCityName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.fromCityName());
        }
        dest.writeInt(this.holdID());
        if (journeyDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.journeyDate());
        }
        if (pnrNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.pnrNumber());
        }
        if (passengerContactNo1() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.passengerContactNo1());
        }
        if (passengerContactNo2() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.passengerContactNo2());
        }
        if (passengerName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.passengerName());
        }
        // paxDetail is written the same way as cancellationPolicies and is read back with
        // PaxDetails' class loader.
        dest.writeList(this.paxDetail());
        if (pickupContactNo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.pickupContactNo());
        }
        if (pickupDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.pickupDate());
        }
        dest.writeInt(this.pickupID());
        if (pickupName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.pickupName());
        }
        dest.writeDouble(this.refundAmount());
        if (routeCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.routeCode());
        }
        if (seatNos() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.seatNos());
        }
        dest.writeInt(this.toCityID());
        if (toCityName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.toCityName());
        }
        dest.writeInt(this.totalBerthCount());
        dest.writeDouble(this.totalFare());
        dest.writeInt(this.totalSeaterCount());
        dest.writeDouble(this.totalSeaterFare());
        dest.writeInt(this.totalSleeperCount());
        // This is the last value written, and the final readDouble in createFromParcel must
        // correspond to it.
        dest.writeDouble(this.totalSleeperFare());
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<AutoValue_BookingDetails> CREATOR
            = new Parcelable.Creator<AutoValue_BookingDetails>() {

        @Override
        public AutoValue_BookingDetails createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, which is what makes this single expression
            // read the parcel in the order writeToParcel wrote it. Each flag is read before its
            // paired readString; for a non-null dropoffName, the reader consumes 0 and then the
            // string.
            return new AutoValue_BookingDetails(
                    in.readInt() == 0 ? in.readString() : null, (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null), in.readArrayList(CancellationPolicy.class.getClassLoader()),
                    in.readDouble(), (in.readString()), (in.readInt()), (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt()), (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt()), (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null), (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null), (in.readInt() == 0 ? in.readString() : null),
                    in.readArrayList(PaxDetails.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null), (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt()), (in.readInt() == 0 ? in.readString() : null),
                    (in.readDouble()), (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null), (in.readInt()), (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt()), (in.readDouble()), (in.readInt()), (in.readDouble()), (in.readInt()), (in.readDouble()));
        }

        @Override
        public AutoValue_BookingDetails[] newArray(int size) {
            // Parcel uses this when unmarshalling arrays of this type; every slot starts as null.
            return new AutoValue_BookingDetails[size];
        }
    };
}
