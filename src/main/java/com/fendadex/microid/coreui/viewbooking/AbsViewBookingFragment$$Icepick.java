/*
 * Keeps a booking view fragment's PNR and loaded booking result across state saves with Icepick.
 * It writes both after the parent's state and reads them back by the same keys before restoring
 * the parent.
 */
package com.fendadex.microid.coreui.viewbooking;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsViewBookingFragment$$Icepick<T extends AbsViewBookingFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreui.viewbooking.AbsViewBookingFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, no PNR has been looked up yet.
    if (state == null) return;
    target.pnr = H.getString(state, "pnr");
    // Absent keys read back as null.
    target.bookingViewResult = H.getParcelable(state, "bookingViewResult");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // Both values may be null; the Bundle stores null for them as it does for any other value.
    H.putString(state, "pnr", target.pnr);
    H.putParcelable(state, "bookingViewResult", target.bookingViewResult);
  }
}
