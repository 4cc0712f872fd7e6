/*
 * Holds bookings split into three required lists, with value equality over all three. The lists
 * are stored by reference, so changes made to them after construction show through the accessors,
 * equals and hashCode.
 */
package com.fendadex.microid.coreapi.model;

import com.fendadex.microid.coreapi.local.entity.BusBooking;

import java.util.List;

/**
 * Three required lists in the order AutoValue_MyBooking passes them: upcoming, past, cancelled.
 */
abstract class $AutoValue_MyBooking extends MyBooking {

  private final List<BusBooking> upcoming;
  private final List<BusBooking> past;
  private final List<BusBooking> cancelled;

  $AutoValue_MyBooking(
      final List<BusBooking> upcoming,
      final List<BusBooking> past,
      final List<BusBooking> cancelled) {
    // Checks run upcoming, then past, then cancelled, so the first null in that order names the
    // exception; an empty list passes.
    if (upcoming == null) {
      throw new NullPointerException("Null upcoming");
    }
    this.upcoming = upcoming;
    if (past == null) {
      throw new NullPointerException("Null past");
    }
    this.past = past;
    if (cancelled == null) {
      throw new NullPointerException("Null cancelled");
    }
    this.cancelled = cancelled;
  }

  @Override
  public List<BusBooking> upcoming() {
    return upcoming;
  }

  @Override
  public List<BusBooking> past() {
    return past;
  }

  @Override
  public List<BusBooking> cancelled() {
    return cancelled;
  }

  @Override
  public String toString() {
    return "MyBooking{"
        + "upcoming=" + upcoming + ", "
        + "past=" + past + ", "
        + "cancelled=" + cancelled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyBooking) {
      MyBooking that = (MyBooking) o;
      // Each list is compared element by element in order, so the same bookings in a different
      // order are unequal, and a booking that moves from upcoming to past also changes equality.
      return (this.upcoming.equals(that.upcoming()))
          && (this.past.equals(that.past()))
          && (this.cancelled.equals(that.cancelled()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= upcoming.hashCode();
    h$ *= 1000003;
    h$ ^= past.hashCode();
    h$ *= 1000003;
    h$ ^= cancelled.hashCode();
    return h$;
  }

}
