/*
 * Parcel support for SeatChart: a list of Deck values followed by four ints, written and read in
 * the same order.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_SeatChart extends $AutoValue_SeatChart {
    AutoValue_SeatChart(List<Deck> decks, int availableSeats, int totalSeats, int lowerDeckStartOffset, int lowerDeckEndOffset) {
        super(decks, availableSeats, totalSeats, lowerDeckStartOffset, lowerDeckEndOffset);
    }

    public static final Creator<AutoValue_SeatChart> CREATOR = new Creator<AutoValue_SeatChart>() {
        @Override
        public AutoValue_SeatChart createFromParcel(Parcel in) {
            // Deck's class loader lets each list element be rebuilt through Deck's CREATOR, which
            // in turn reads its own Seat list, so a whole chart round-trips as one nested
            // structure.
            return new AutoValue_SeatChart(
                    in.readArrayList(Deck.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_SeatChart[] newArray(int size) {
            return new AutoValue_SeatChart[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(decks());
        // The four counts and offsets are told apart only by position.
        dest.writeInt(availableSeats());
        dest.writeInt(totalSeats());
        dest.writeInt(lowerDeckStartOffset());
        dest.writeInt(lowerDeckEndOffset());
    }
}
