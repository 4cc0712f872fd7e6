/*
 * Supplies the copy-with methods of BookingRequest. Each builds a new AutoValue_BookingRequest
 * from this object's accessors and swaps in only the given values, so the receiver is left
 * unchanged. The constructor just forwards its eleven arguments to the superclass.
 */
package com.fendadex.microid.coreapi.model;

import java.util.List;

abstract class $AutoValue_BookingRequest extends $$AutoValue_BookingRequest {

  $AutoValue_BookingRequest(
      Route route,
      List<Seat> selectedSeats,
      Pickup pickup,
      Dropoff dropoff,
      String passengerName,
      String passengerMobile,
      String passengerEmail,
      List<PaxDetails> paxDetails,
      boolean travelInsurance,
      int couponId,
      Double couponDiscount) {
    super(
        route,
        selectedSeats,
        pickup,
        dropoff,
        passengerName,
        passengerMobile,
        passengerEmail,
        paxDetails,
        travelInsurance,
        couponId,
        couponDiscount);
  }

  /**
   * Declared final, so subclasses cannot change how copies are made. Callers must keep the
   * returned object, because the one they call it on still holds its old pickup.
   */
  @Override
  public final BookingRequest withPickup(Pickup pickup) {
    // Arguments must follow the constructor's parameter order. Swapping two Strings of the same
    // type, such as passengerMobile and passengerEmail, would still compile but store them in the
    // wrong components.
    return new AutoValue_BookingRequest(
        this.route(),
        this.selectedSeats(),
        pickup,
        this.dropoff(),
        this.passengerName(),
        this.passengerMobile(),
        this.passengerEmail(),
        this.paxDetails(),
        this.travelInsurance(),
        this.couponId(),
        this.couponDiscount());
  }

  @Override
  public final BookingRequest withDropoff(Dropoff dropoff) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.selectedSeats(),
        this.pickup(),
        dropoff,
        this.passengerName(),
        this.passengerMobile(),
        this.passengerEmail(),
        this.paxDetails(),
        this.travelInsurance(),
        this.couponId(),
        this.couponDiscount());
  }

  /**
   * Replaces the three contact strings and the travelInsurance flag together in one copy. Route,
   * seats, pickup, dropoff, passenger details and coupon all come from this object.
   */
  @Override
  public final BookingRequest withContact(String passengerName, String passengerMobile, String passengerEmail, boolean travelInsurance) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.selectedSeats(),
        this.pickup(),
        this.dropoff(),
        passengerName,
        passengerMobile,
        passengerEmail,
        this.paxDetails(),
        travelInsurance,
        this.couponId(),
        this.couponDiscount());
  }

  @Override
  public final BookingRequest withPaxDetails(List<PaxDetails> paxDetails) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.selectedSeats(),
        this.pickup(),
        this.dropoff(),
        this.passengerName(),
        this.passengerMobile(),
        this.passengerEmail(),
        paxDetails,
        this.travelInsurance(),
        this.couponId(),
        this.couponDiscount());
  }

  /**
   * couponId and couponDiscount are replaced as a pair. couponDiscount is a boxed Double and is
   * passed on as given.
   */
  @Override
  public final BookingRequest withCoupon(int couponId, Double couponDiscount) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.selectedSeats(),
        this.pickup(),
        this.dropoff(),
        this.passengerName(),
        this.passengerMobile(),
        this.passengerEmail(),
        this.paxDetails(),
        this.travelInsurance(),
        couponId,
        couponDiscount);
  }

}
