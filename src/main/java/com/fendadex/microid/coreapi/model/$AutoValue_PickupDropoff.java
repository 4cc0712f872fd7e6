/*
 * Immutable pair of pickup and dropoff lists with value equality; both references are kept as
 * passed, so later changes to the caller's lists show through the accessors, equals and hashCode.
 */
package com.fendadex.microid.coreapi.model;

import java.util.List;

/**
 * Both lists are required.
 */
abstract class $AutoValue_PickupDropoff extends PickupDropoff {

  private final List<Pickup> pickups;
  private final List<Dropoff> dropoffs;

  $AutoValue_PickupDropoff(
      final List<Pickup> pickups,
      final List<Dropoff> dropoffs) {
    if (pickups == null) {
      throw new NullPointerException("Null pickups");
    }
    this.pickups = pickups;
    if (dropoffs == null) {
      throw new NullPointerException("Null dropoffs");
    }
    this.dropoffs = dropoffs;
  }

  @Override
  public List<Pickup> pickups() {
    return pickups;
  }

  @Override
  public List<Dropoff> dropoffs() {
    return dropoffs;
  }

  @Override
  public String toString() {
    return "PickupDropoff{"
        + "pickups=" + pickups + ", "
        + "dropoffs=" + dropoffs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PickupDropoff) {
      PickupDropoff that = (PickupDropoff) o;
      // List equality goes element by element in order, so the same stops in another order make
      // the two unequal.
      return (this.pickups.equals(that.pickups()))
          && (this.dropoffs.equals(that.dropoffs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeded at 1, each field multiplies by 1000003 and then XORs in the next hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pickups.hashCode();
    h$ *= 1000003;
    h$ ^= dropoffs.hashCode();
    return h$;
  }

}
