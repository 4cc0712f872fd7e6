/*
 * Holds one deck of a seat layout: its seat list, row and column counts, available seat count and
 * deck number, with value equality over all five. Only the list is null-checked; the four ints are
 * stored as given, with no range check.
 */
package com.fendadex.microid.coreapi.model;

import java.util.List;

/**
 * Value type over the seats and four ints. Each value is stored under the name it has in the
 * constructor, in the order AutoValue_Deck passes them.
 */
abstract class $AutoValue_Deck extends Deck {

  /**
   * The list reference is stored as passed, not copied, so a later change to the caller's list
   * shows through seats(), equals and hashCode.
   */
  private final List<Seat> seats;
  private final int maxRows;
  private final int maxColumns;
  private final int availableSeats;
  private final int deckNumber;

  $AutoValue_Deck(
      final List<Seat> seats,
      final int maxRows,
      final int maxColumns,
      final int availableSeats,
      final int deckNumber) {
    if (seats == null) {
      throw new NullPointerException("Null seats");
    }
    this.seats = seats;
    this.maxRows = maxRows;
    this.maxColumns = maxColumns;
    this.availableSeats = availableSeats;
    this.deckNumber = deckNumber;
  }

  @Override
  public List<Seat> seats() {
    return seats;
  }

  @Override
  public int maxRows() {
    return maxRows;
  }

  @Override
  public int maxColumns() {
    return maxColumns;
  }

  @Override
  public int availableSeats() {
    return availableSeats;
  }

  @Override
  public int deckNumber() {
    return deckNumber;
  }

  @Override
  public String toString() {
    return "Deck{"
        + "seats=" + seats + ", "
        + "maxRows=" + maxRows + ", "
        + "maxColumns=" + maxColumns + ", "
        + "availableSeats=" + availableSeats + ", "
        + "deckNumber=" + deckNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Deck) {
      Deck that = (Deck) o;
      // List equality compares element by element in order, so the same seats listed in a
      // different order make two decks unequal.
      return (this.seats.equals(that.seats()))
          && (this.maxRows == that.maxRows())
          && (this.maxColumns == that.maxColumns())
          && (this.availableSeats == that.availableSeats())
          && (this.deckNumber == that.deckNumber());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // seats.hashCode comes from the List and combines every Seat's hash in order.
    h$ ^= seats.hashCode();
    h$ *= 1000003;
    h$ ^= maxRows;
    h$ *= 1000003;
    h$ ^= maxColumns;
    h$ *= 1000003;
    h$ ^= availableSeats;
    h$ *= 1000003;
    h$ ^= deckNumber;
    return h$;
  }

}
