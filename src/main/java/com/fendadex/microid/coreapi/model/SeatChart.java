/*
 * Immutable Parcelable seat layout made of a list of Deck values, available and total seat counts,
 * and lowerDeckStartOffset and lowerDeckEndOffset. All of these are stored as given, with no
 * checks against the decks.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class SeatChart implements Parcelable {

    public static SeatChart create(List<Deck> decks, int availableSeats, int totalSeats, int lowerDeckStartOffset, int lowerDeckEndOffset) {
        return new AutoValue_SeatChart(decks, availableSeats, totalSeats, lowerDeckStartOffset, lowerDeckEndOffset);
    }

    public abstract List<Deck> decks();

    public abstract int availableSeats();

    public abstract int lowerDeckEndOffset();

    public abstract int lowerDeckStartOffset();

    public abstract int totalSeats();
}
