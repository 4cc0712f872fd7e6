/*
 * Parcel support for Route, a flat record of 33 values: trip and company ids, labels, dates and
 * times, city ids and names, bus-type flags, fare figures, a duration text and an int array of
 * amenities. writeToParcel writes each value in constructor order and CREATOR reads them back in
 * that exact order, so the two lists form one layout that must be edited together. Booleans travel
 * as ints, and the amenity array travels with its own length.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

final class AutoValue_Route extends $AutoValue_Route {
    AutoValue_Route(
            int tripId,
            int companyChartId,
            int companyId,
            String companyName,
            int availability,
            String busLabel,
            String busNumber,
            String busType,
            String chartDate,
            String journeyDate,
            String arrivalTime,
            String departureTime,
            int fromCityId,
            String fromCityName,
            int toCityId,
            String toCityName,
            String routeCode,
            String routeName,
            int serviceId,
            String suffix,
            boolean hasAC,
            boolean hasNAC,
            boolean hasSeaters,
            boolean hasSleepers,
            boolean isNonRefundable,
            double lowestFare,
            double discountApplied,
            boolean hasServiceTax,
            boolean hasDiscount,
            double discountAmount,
            double discountPercent,
            String durationText,
            int[] amenities) {
        super(tripId,
                companyChartId,
                companyId,
                companyName,
                availability,
                busLabel,
                busNumber,
                busType,
                chartDate,
                journeyDate,
                arrivalTime,
                departureTime,
                fromCityId,
                fromCityName,
                toCityId,
                toCityName,
                routeCode,
                routeName,
                serviceId,
                suffix,
                hasAC,
                hasNAC,
                hasSeaters,
                hasSleepers,
                isNonRefundable,
                lowestFare,
                discountApplied,
                hasServiceTax,
                hasDiscount,
                discountAmount,
                discountPercent,
                durationText,
                amenities);
    }

    public static final Creator<AutoValue_Route> CREATOR = new Creator<AutoValue_Route>() {
        @Override
        public AutoValue_Route createFromParcel(Parcel in) {
            // Each read here pairs with the write at the same position in writeToParcel; because
            // Java evaluates arguments left to right, the 33 reads consume the Parcel in sequence.
            // Dropping one read shifts every later field, so a later readInt would land inside a
            // double's bytes.
            return new AutoValue_Route(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    (in.readInt() == 1),
                    (in.readInt() == 1),
                    (in.readInt() == 1),
                    (in.readInt() == 1),
                    (in.readInt() == 1),
                    in.readDouble(),
                    in.readDouble(),
                    (in.readInt() == 1),
                    (in.readInt() == 1),
                    in.readDouble(),
                    in.readDouble(),
                    in.readString(),
                    in.createIntArray());
        }

        @Override
        public AutoValue_Route[] newArray(int size) {
            return new AutoValue_Route[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tripId());
        dest.writeInt(companyChartId());
        dest.writeInt(companyId());
        // Strings here carry no null marker of their own; Parcel's writeString and readString
        // carry null values directly.
        dest.writeString(companyName());
        dest.writeInt(availability());
        dest.writeString(busLabel());
        dest.writeString(busNumber());
        dest.writeString(busType());
        dest.writeString(chartDate());
        dest.writeString(journeyDate());
        dest.writeString(arrivalTime());
        dest.writeString(departureTime());
        dest.writeInt(fromCityId());
        dest.writeString(fromCityName());
        dest.writeInt(toCityId());
        dest.writeString(toCityName());
        dest.writeString(routeCode());
        dest.writeString(routeName());
        dest.writeInt(serviceId());
        dest.writeString(suffix());
        // The five flags hasAC, hasNAC, hasSeaters, hasSleepers and isNonRefundable are stored as
        // 1 for true and 0 for false; the reader treats only 1 as true, so any other int would
        // decode to false.
        dest.writeInt(hasAC() ? 1 : 0);
        dest.writeInt(hasNAC() ? 1 : 0);
        dest.writeInt(hasSeaters() ? 1 : 0);
        dest.writeInt(hasSleepers() ? 1 : 0);
        dest.writeInt(isNonRefundable() ? 1 : 0);
        // lowestFare and discountApplied are doubles placed between the two boolean groups, which
        // is why the reader switches from readInt to readDouble and back at this point.
        dest.writeDouble(lowestFare());
        dest.writeDouble(discountApplied());
        // hasServiceTax and hasDiscount use the same 1 or 0 encoding as the earlier flags.
        dest.writeInt(hasServiceTax() ? 1 : 0);
        dest.writeInt(hasDiscount() ? 1 : 0);
        dest.writeDouble(discountAmount());
        dest.writeDouble(discountPercent());
        dest.writeString(durationText());
        // writeIntArray records the length before the values and createIntArray reads both, so an
        // array of three amenities takes four ints; a null array is written as length -1 and
        // rebuilt as null.
        dest.writeIntArray(amenities());
    }
}
