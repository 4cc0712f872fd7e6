package com.fendadex.microid.coreui.bookinginfo;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to save and restore data for
 * {@link AbsBookingInfoActivity}.
 */
public class AbsBookingInfoActivity$$Icepick<T extends AbsBookingInfoActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Null state means a fresh start, and the request read from the intent stays.
    if (state == null) {
      return;
    }
    target.request = helper.getParcelable(state, "request");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putParcelable(state, "request", target.request);
  }
}
