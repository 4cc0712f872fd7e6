/*
 * Icepick state holder for AbsCheckoutReviewFragment: save writes the route, the selected seats,
 * both coupon lists, the typed coupon and the applied offer into the Bundle, and restore reads
 * them back into the same fields under the same keys.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.AppliedOffer;
import com.fendadex.microid.coreapi.model.Route;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to save and restore data for
 * {@link AbsCheckoutReviewFragment}.
 */
public class AbsCheckoutReviewFragment$$Icepick<T extends AbsCheckoutReviewFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * Every key goes through this helper, which is built with a class-name prefix and the bundler
   * map, which stays empty here.
   */
  private static final Injector.Helper helper = new Injector.Helper("com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment$$Icepick.", BUNDLERS);



  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep the values they already
    // hold.
    if (state == null) {
      return;
    }
    target.route = helper.getParcelable(state, "route");
    target.selectedSeats = helper.getParcelableArrayList(state, "selectedSeats");
    target.prepaidCouponList = helper.getParcelableArrayList(state, "prepaidCouponList");
    target.marketingCouponList = helper.getParcelableArrayList(state, "marketingCouponList");
    target.selectedCoupon = helper.getString(state, "selectedCoupon");
    target.appliedOffer = helper.getParcelable(state, "appliedOffer");
    // Superclass state is restored after this class's fields, while save writes superclass state
    // first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putParcelable(state, "route", target.route);
    helper.putParcelableArrayList(state, "selectedSeats", target.selectedSeats);
    helper.putParcelableArrayList(state, "prepaidCouponList", target.prepaidCouponList);
    helper.putParcelableArrayList(state, "marketingCouponList", target.marketingCouponList);
    helper.putString(state, "selectedCoupon", target.selectedCoupon);
    helper.putParcelable(state, "appliedOffer", target.appliedOffer);
  }
}
