/*
 * Saves and restores four fields of a search fragment through Icepick: save writes the selected
 * date, both cities and the popular-item flag into the Bundle after the parent's state, and
 * restore reads the same keys back before handing the Bundle to the parent.
 */
package com.fendadex.microid.coreui.search;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AbsSearchFragment$$Icepick<T extends AbsSearchFragment> extends Injector.Object<T> {
  /**
   * No custom bundlers are registered, so each field goes through the Bundle's own serializable,
   * parcelable or boolean calls.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreui.search.AbsSearchFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, today's date and the empty cities stay in place.
    if (state == null) return;
    target.selectedDate = (Date) H.getSerializable(state, "selectedDate");
    target.fromCity = H.getParcelable(state, "fromCity");
    target.toCity = H.getParcelable(state, "toCity");
    target.isPopularItemClicked = H.getBoolean(state, "isPopularItemClicked");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "selectedDate", target.selectedDate);
    H.putParcelable(state, "fromCity", target.fromCity);
    H.putParcelable(state, "toCity", target.toCity);
    H.putBoolean(state, "isPopularItemClicked", target.isPopularItemClicked);
  }
}
