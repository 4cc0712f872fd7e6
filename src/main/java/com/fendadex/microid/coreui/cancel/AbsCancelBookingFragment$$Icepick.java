/*
 * Saves and restores the two state fields of AbsCancelBookingFragment through a Bundle: the last
 * cancellability response and the PNR that was entered. restore returns early on a null bundle and
 * otherwise reads both fields before chaining to the superclass. save chains first and then writes
 * both fields.
 */
package com.fendadex.microid.coreui.cancel;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsCancelBookingFragment$$Icepick<T extends AbsCancelBookingFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreui.cancel.AbsCancelBookingFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.cancellableResponse = H.getParcelable(state, "cancellableResponse");
    target.pnr = H.getString(state, "pnr");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "cancellableResponse", target.cancellableResponse);
    H.putString(state, "pnr", target.pnr);
  }
}
