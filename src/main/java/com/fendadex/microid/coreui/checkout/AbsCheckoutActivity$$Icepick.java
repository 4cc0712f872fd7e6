/*
 * Writes the checkout activity's booking request and order id into the saved-state Bundle and
 * reads them back, chaining to the parent's save and restore. Both values are stored under their
 * field names.
 */
package com.fendadex.microid.coreui.checkout;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsCheckoutActivity$$Icepick<T extends AbsCheckoutActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreui.checkout.AbsCheckoutActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, the request read from the intent stays in place.
    if (state == null) return;
    // Overwrites the values read from the intent, so an order id obtained before recreation is
    // kept.
    target.bookingRequest = H.getParcelable(state, "bookingRequest");
    target.orderId = H.getString(state, "orderId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written first; restore reads this class's keys before it calls the parent.
    super.save(target, state);
    H.putParcelable(state, "bookingRequest", target.bookingRequest);
    H.putString(state, "orderId", target.orderId);
  }
}
