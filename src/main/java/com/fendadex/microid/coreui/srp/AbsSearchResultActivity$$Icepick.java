/*
 * Carries a search result screen's cities, journey date, route list and agent id across state
 * saves with Icepick. save puts them into the Bundle after the parent's values, and restore reads
 * them back by the same keys before passing the Bundle up.
 */
package com.fendadex.microid.coreui.srp;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsSearchResultActivity$$Icepick<T extends AbsSearchResultActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreui.srp.AbsSearchResultActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, the values read from the intent stay in place.
    if (state == null) return;
    target.fromCity = H.getParcelable(state, "fromCity");
    target.toCity = H.getParcelable(state, "toCity");
    target.journeyDate = H.getString(state, "journeyDate");
    target.routeList = H.getParcelableArrayList(state, "routeList");
    // An absent key reads as 0, the Bundle's default for int.
    target.agentId = H.getInt(state, "agentId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "fromCity", target.fromCity);
    H.putParcelable(state, "toCity", target.toCity);
    H.putString(state, "journeyDate", target.journeyDate);
    // Every key here must match the one in restore; with a renamed key, restore would read null or
    // 0.
    H.putParcelableArrayList(state, "routeList", target.routeList);
    H.putInt(state, "agentId", target.agentId);
  }
}
