/*
 * Saves Home's selected navigation menu item into the Bundle after the parent's state and reads it
 * back before restoring the parent, so the same menu entry is current after recreation.
 */
package com.fendadex.microid.microapps.module.home;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HomeActivity$$Icepick<T extends HomeActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.microapps.module.home.HomeActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, the search screen's menu item stays selected.
    if (state == null) return;
    // An absent key reads as 0. The field is overwritten only when a Bundle is present.
    target.currentNavMenu = H.getInt(state, "currentNavMenu");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "currentNavMenu", target.currentNavMenu);
  }
}
