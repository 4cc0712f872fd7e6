/*
 * Saves the fragment's chosen dropoff and its list of dropoffs into the state Bundle and reads
 * them back when the fragment is recreated. BaseFragment calls restore in onCreate and save in
 * onSaveInstanceState.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to save and restore data for
 * {@link ChooseDropoffFragment}.
 */
public class ChooseDropoffFragment$$Icepick<T extends ChooseDropoffFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.fendadex.microid.coreui.bookinginfo.ChooseDropoffFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means a fresh start, so the fields are left as they are.
    if (state == null) {
      return;
    }
    target.dropoff = helper.getParcelable(state, "dropoff");
    target.dropoffs = helper.getParcelableArrayList(state, "dropoffs");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // The keys here must match those read in restore.
    helper.putParcelable(state, "dropoff", target.dropoff);
    helper.putParcelableArrayList(state, "dropoffs", target.dropoffs);
  }
}
