/*
 * Saves and restores the activity's four @State fields (selected seats, total fare, route and
 * loaded seat chart) in a Bundle through Icepick's Injector.Helper, which keys each value under
 * the class-name prefix plus the field name. save writes the parent's state before these fields,
 * and restore reads these fields before handing the Bundle to the parent.
 */
package com.fendadex.microid.coreui.seatchart;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbsSeatChartActivity$$Icepick<T extends AbsSeatChartActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.coreui.seatchart.AbsSeatChartActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore, so the constructor defaults stay in place.
    if (state == null) return;
    target.selectedSeats = H.getParcelableArrayList(state, "selectedSeats");
    target.totalFare = H.getInt(state, "totalFare");
    target.route = H.getParcelable(state, "route");
    target.seatChartResponse = H.getParcelable(state, "seatChartResponse");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "selectedSeats", target.selectedSeats);
    H.putInt(state, "totalFare", target.totalFare);
    H.putParcelable(state, "route", target.route);
    H.putParcelable(state, "seatChartResponse", target.seatChartResponse);
  }
}
