/*
 * Immutable Parcelable deck of a seat layout, holding its seats, its grid size in rows and
 * columns, its free-seat count and its deck number; deckName turns the number into a label.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class Deck implements Parcelable {
    public static Deck create(List<Seat> seats, int maxRows, int maxColumns, int availableSeats, int deckNumber) {
        return new AutoValue_Deck(seats, maxRows, maxColumns, availableSeats, deckNumber);
    }

    public abstract List<Seat> seats();

    public abstract int availableSeats();

    public abstract int deckNumber();

    public abstract int maxColumns();

    public abstract int maxRows();

    /**
     * Only deckNumber 1 gives "Lower deck"; every other value, such as 0, 2 or -1, gives "Upper
     * deck".
     */
    public String deckName() {
        if (deckNumber() == 1)
            return "Lower deck";
        else return "Upper deck";
    }
}
