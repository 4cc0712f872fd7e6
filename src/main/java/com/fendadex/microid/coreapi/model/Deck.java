package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class Deck implements Parcelable {
    public static Deck create(List<Seat> seats, int availableSeats, int deckNumber, int maxRows, int maxColumns) {
        return new AutoValue_Deck(seats, availableSeats, deckNumber, maxRows, maxColumns);
    }

    public abstract List<Seat> seats();

    public abstract int availableSeats();

    public abstract int deckNumber();

    public abstract int maxColumns();

    public abstract int maxRows();

    /**
     * Only deckNumber 1 is the lower deck. Every other number, including 0, yields "Upper deck".
     */
    public String deckName() {
        if (deckNumber() == 1)
            return "Lower deck";
        else return "Upper deck";
    }
}
