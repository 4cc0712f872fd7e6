/*
 * Immutable seat chart: the deck list plus available, total and lower-deck start and end counts,
 * with value equality. Only decks is null-checked; the four ints are stored as given, with no
 * range check between them.
 */
package com.fendadex.microid.coreapi.model;

import java.util.List;

/**
 * Value type over the decks and four counts. Each value is stored under the name it has in
 * the constructor, in the order AutoValue_SeatChart passes them.
 */
abstract class $AutoValue_SeatChart extends SeatChart {

  private final List<Deck> decks;
  private final int availableSeats;
  private final int totalSeats;
  private final int lowerDeckStartOffset;
  private final int lowerDeckEndOffset;

  $AutoValue_SeatChart(
      final List<Deck> decks,
      final int availableSeats,
      final int totalSeats,
      final int lowerDeckStartOffset,
      final int lowerDeckEndOffset) {
    // A null list fails here at construction rather than later inside equals or hashCode.
    if (decks == null) {
      throw new NullPointerException("Null decks");
    }
    this.decks = decks;
    this.availableSeats = availableSeats;
    this.totalSeats = totalSeats;
    this.lowerDeckStartOffset = lowerDeckStartOffset;
    this.lowerDeckEndOffset = lowerDeckEndOffset;
  }

  @Override
  public List<Deck> decks() {
    return decks;
  }

  @Override
  public int availableSeats() {
    return availableSeats;
  }

  @Override
  public int totalSeats() {
    return totalSeats;
  }

  @Override
  public int lowerDeckStartOffset() {
    return lowerDeckStartOffset;
  }

  @Override
  public int lowerDeckEndOffset() {
    return lowerDeckEndOffset;
  }

  @Override
  public String toString() {
    return "SeatChart{"
        + "decks=" + decks + ", "
        + "availableSeats=" + availableSeats + ", "
        + "totalSeats=" + totalSeats + ", "
        + "lowerDeckStartOffset=" + lowerDeckStartOffset + ", "
        + "lowerDeckEndOffset=" + lowerDeckEndOffset
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SeatChart matches by accessor values; decks compare element by element in order, the
    // counts by ==.
    if (o instanceof SeatChart) {
      SeatChart that = (SeatChart) o;
      return (this.decks.equals(that.decks()))
          && (this.availableSeats == that.availableSeats())
          && (this.totalSeats == that.totalSeats())
          && (this.lowerDeckStartOffset == that.lowerDeckStartOffset())
          && (this.lowerDeckEndOffset == that.lowerDeckEndOffset());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, with int overflow wrapping
    // silently, so field order matters: swapping availableSeats and totalSeats values generally
    // changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= decks.hashCode();
    h$ *= 1000003;
    h$ ^= availableSeats;
    h$ *= 1000003;
    h$ ^= totalSeats;
    h$ *= 1000003;
    h$ ^= lowerDeckStartOffset;
    h$ *= 1000003;
    h$ ^= lowerDeckEndOffset;
    return h$;
  }

}
