/*
 * Saves and restores the three state fields of AbsCancelBookingActivity through a Bundle: the
 * cancellation details, the PNR string and the cancelled flag. The helper stores each value under
 * its field name combined with the prefix it was built with. Both methods also chain to the
 * superclass injector.
 */
package com.fendadex.microid.coreui.cancel;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsCancelBookingActivity$$Icepick<T extends AbsCancelBookingActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreui.cancel.AbsCancelBookingActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves every field as it was, for example the values initIntentExtras read
    // from the launch intent.
    if (state == null) return;
    target.cancellationDetails = H.getParcelable(state, "cancellationDetails");
    target.pnrNumber = H.getString(state, "pnrNumber");
    target.isCancelled = H.getBoolean(state, "isCancelled");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "cancellationDetails", target.cancellationDetails);
    H.putString(state, "pnrNumber", target.pnrNumber);
    H.putBoolean(state, "isCancelled", target.isCancelled);
  }
}
