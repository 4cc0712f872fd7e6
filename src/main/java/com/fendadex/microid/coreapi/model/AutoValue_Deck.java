/*
 * Parcel support for Deck: the seat list is written first, then four ints, and CREATOR reads them
 * in that order to rebuild the deck.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_Deck extends $AutoValue_Deck {
    AutoValue_Deck(
            List<Seat> seats,
            int maxRows,
            int maxColumns,
            int availableSeats,
            int deckNumber) {
        super(seats, maxRows, maxColumns, availableSeats, deckNumber);
    }

    public static final Creator<AutoValue_Deck> CREATOR = new Creator<AutoValue_Deck>() {
        @Override
        public AutoValue_Deck createFromParcel(Parcel in) {
            // readArrayList uses Seat's class loader so each list element, written by writeList as
            // a parcelable, can be recreated through Seat's own CREATOR.
            return new AutoValue_Deck(
                    in.readArrayList(Seat.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt());
        }
        @Override
        public AutoValue_Deck[] newArray(int size) {
            return new AutoValue_Deck[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(seats());
        // The four ints carry no names; maxRows, maxColumns, availableSeats and deckNumber are
        // told apart only by position.
        dest.writeInt(maxRows());
        dest.writeInt(maxColumns());
        dest.writeInt(availableSeats());
        dest.writeInt(deckNumber());
    }
}
