/*
 * Holds the eleven values of one booking request in final fields set once by the constructor and
 * read back through overrides of the BookingRequest accessors. route, selectedSeats and
 * couponDiscount must be non-null; the other reference fields may be null. equals and hashCode
 * cover the same fields in the same order, and toString prints each one by name.
 */
package com.fendadex.microid.coreapi.model;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Being abstract, it can only be instantiated through a subclass that calls the package-private
 * constructor below.
 */
abstract class $$AutoValue_BookingRequest extends BookingRequest {

  private final Route route;

  /**
   * Never null once constructed, though it may be empty; the caller's list reference is kept, not
   * copied.
   */
  private final List<Seat> selectedSeats;

  private final Pickup pickup;

  private final Dropoff dropoff;

  private final String passengerName;

  private final String passengerMobile;

  private final String passengerEmail;

  private final List<PaxDetails> paxDetails;

  private final boolean travelInsurance;

  private final int couponId;

  /**
   * A boxed Double that must be non-null, so equals and hashCode rely on Double.equals and
   * Double.hashCode, both of which work on the bit pattern: NaN equals NaN and 0.0 differs from
   * -0.0.
   */
  private final Double couponDiscount;

  $$AutoValue_BookingRequest(
      Route route,
      List<Seat> selectedSeats,
      @Nullable Pickup pickup,
      @Nullable Dropoff dropoff,
      @Nullable String passengerName,
      @Nullable String passengerMobile,
      @Nullable String passengerEmail,
      @Nullable List<PaxDetails> paxDetails,
      boolean travelInsurance,
      int couponId,
      Double couponDiscount) {
    // Checks run in parameter order, so a null route is reported before a null selectedSeats even
    // when both are null.
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
    if (selectedSeats == null) {
      throw new NullPointerException("Null selectedSeats");
    }
    this.selectedSeats = selectedSeats;
    this.pickup = pickup;
    this.dropoff = dropoff;
    this.passengerName = passengerName;
    this.passengerMobile = passengerMobile;
    this.passengerEmail = passengerEmail;
    this.paxDetails = paxDetails;
    this.travelInsurance = travelInsurance;
    this.couponId = couponId;
    // This check runs after the other fields are assigned, but the throw still stops the object
    // from being returned, so no instance with a null discount exists.
    if (couponDiscount == null) {
      throw new NullPointerException("Null couponDiscount");
    }
    this.couponDiscount = couponDiscount;
  }

  @Override
  public Route route() {
    return route;
  }

  @Override
  public List<Seat> selectedSeats() {
    return selectedSeats;
  }

  @Nullable
  @Override
  public Pickup pickup() {
    return pickup;
  }

  @Nullable
  @Override
  public Dropoff dropoff() {
    return dropoff;
  }

  @Nullable
  @Override
  public String passengerName() {
    return passengerName;
  }

  @Nullable
  @Override
  public String passengerMobile() {
    return passengerMobile;
  }

  @Nullable
  @Override
  public String passengerEmail() {
    return passengerEmail;
  }

  @Nullable
  @Override
  public List<PaxDetails> paxDetails() {
    return paxDetails;
  }

  @Override
  public boolean travelInsurance() {
    return travelInsurance;
  }

  @Override
  public int couponId() {
    return couponId;
  }

  @Override
  public Double couponDiscount() {
    return couponDiscount;
  }

  @Override
  public String toString() {
    return "BookingRequest{"
        + "route=" + route + ", "
        + "selectedSeats=" + selectedSeats + ", "
        + "pickup=" + pickup + ", "
        + "dropoff=" + dropoff + ", "
        + "passengerName=" + passengerName + ", "
        + "passengerMobile=" + passengerMobile + ", "
        + "passengerEmail=" + passengerEmail + ", "
        + "paxDetails=" + paxDetails + ", "
        + "travelInsurance=" + travelInsurance + ", "
        + "couponId=" + couponId + ", "
        + "couponDiscount=" + couponDiscount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingRequest) {
      BookingRequest that = (BookingRequest) o;
      // Any BookingRequest is accepted and read through its accessors; required fields call equals
      // directly, nullable ones use the ternary so two nulls match.
      return (this.route.equals(that.route()))
           && (this.selectedSeats.equals(that.selectedSeats()))
           && ((this.pickup == null) ? (that.pickup() == null) : this.pickup.equals(that.pickup()))
           && ((this.dropoff == null) ? (that.dropoff() == null) : this.dropoff.equals(that.dropoff()))
           && ((this.passengerName == null) ? (that.passengerName() == null) : this.passengerName.equals(that.passengerName()))
           && ((this.passengerMobile == null) ? (that.passengerMobile() == null) : this.passengerMobile.equals(that.passengerMobile()))
           && ((this.passengerEmail == null) ? (that.passengerEmail() == null) : this.passengerEmail.equals(that.passengerEmail()))
           && ((this.paxDetails == null) ? (that.paxDetails() == null) : this.paxDetails.equals(that.paxDetails()))
           && (this.travelInsurance == that.travelInsurance())
           && (this.couponId == that.couponId())
           && (this.couponDiscount.equals(that.couponDiscount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the fields' order in equals: multiply by 1000003, then XOR in each field's
    // hash, letting overflow wrap.
    int h = 1;
    h *= 1000003;
    h ^= route.hashCode();
    h *= 1000003;
    h ^= selectedSeats.hashCode();
    h *= 1000003;
    h ^= (pickup == null) ? 0 : pickup.hashCode();
    h *= 1000003;
    h ^= (dropoff == null) ? 0 : dropoff.hashCode();
    h *= 1000003;
    h ^= (passengerName == null) ? 0 : passengerName.hashCode();
    h *= 1000003;
    h ^= (passengerMobile == null) ? 0 : passengerMobile.hashCode();
    h *= 1000003;
    h ^= (passengerEmail == null) ? 0 : passengerEmail.hashCode();
    h *= 1000003;
    h ^= (paxDetails == null) ? 0 : paxDetails.hashCode();
    h *= 1000003;
    // A boolean contributes 1231 when true and 1237 when false, the same values Boolean.hashCode
    // returns.
    h ^= travelInsurance ? 1231 : 1237;
    h *= 1000003;
    h ^= couponId;
    h *= 1000003;
    h ^= couponDiscount.hashCode();
    return h;
  }

}
