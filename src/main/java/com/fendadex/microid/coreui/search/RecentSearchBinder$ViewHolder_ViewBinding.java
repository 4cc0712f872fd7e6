/*
 * ButterKnife binding for one recent-search row. Both lookups are required, so a row layout
 * without either id, or with a non-TextView under it, fails as soon as the holder is built.
 */
package com.fendadex.microid.coreui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

/**
 * Fills the holder's route code and date fields from the inflated row; unbind clears them.
 */
public class RecentSearchBinder$ViewHolder_ViewBinding implements Unbinder {
  private RecentSearchBinder.ViewHolder target;

  @UiThread
  public RecentSearchBinder$ViewHolder_ViewBinding(RecentSearchBinder.ViewHolder target, View source) {
    this.target = target;

    // This is the same id as the popular-route row's text view, so both row layouts must define
    // it.
    target.tvRouteCode = Utils.findRequiredViewAsType(source, R.id.tv_popular_route_code, "field 'tvRouteCode'", TextView.class);
    target.tvJourneyDate = Utils.findRequiredViewAsType(source, R.id.tv_journey_date, "field 'tvJourneyDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentSearchBinder.ViewHolder target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteCode = null;
    target.tvJourneyDate = null;
  }
}
