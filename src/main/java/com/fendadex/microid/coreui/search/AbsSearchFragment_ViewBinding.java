/*
 * Connects AbsSearchFragment's @BindView fields and @OnClick methods to the inflated layout. The
 * constructor looks up each view by id, failing if one is absent or of the wrong type, and gives
 * the clickable ones listeners that call the fragment's handlers. Those views are kept in private
 * fields so unbind can later detach their listeners. unbind may run only once; after it every
 * bound field of the fragment is null.
 */
package com.fendadex.microid.coreui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class AbsSearchFragment_ViewBinding implements Unbinder {
  private AbsSearchFragment target;

  private View view2131493196;

  private View view2131492927;

  private View view2131493195;

  private View view2131493199;

  private View view2131493340;

  private View view2131493030;

  @UiThread
  public AbsSearchFragment_ViewBinding(final AbsSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tv_search_from_city, "field 'tvFromCity'", TextView.class);
    target.tvToCity = Utils.findRequiredViewAsType(source, R.id.tv_search_to_city, "field 'tvToCity'", TextView.class);
    target.tvJourneyDate = Utils.findRequiredViewAsType(source, R.id.tv_search_selected_date, "field 'tvJourneyDate'", TextView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
    target.llRecentSearch = Utils.findRequiredViewAsType(source, R.id.ll_recent_search, "field 'llRecentSearch'", ViewGroup.class);
    target.rvPopularRoutes = Utils.findRequiredViewAsType(source, R.id.rv_popular_routes, "field 'rvPopularRoutes'", RecyclerView.class);
    target.llPopularRoutes = Utils.findRequiredViewAsType(source, R.id.ll_popular_routes, "field 'llPopularRoutes'", ViewGroup.class);
    target.rlSearchBackground = Utils.findRequiredViewAsType(source, R.id.rl_search_background, "field 'rlSearchBackground'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_journey_date, "method 'onDateClicked'");
    view2131493196 = view;
    // DebouncingOnClickListener ignores a second click arriving right after the first, so a double
    // tap does not open two pickers or start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_routes, "method 'onSearchRoutes'");
    view2131492927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchRoutes();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_from_city, "method 'onFromCityClicked'");
    view2131493195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFromCityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_city, "method 'onToCityClicked'");
    view2131493199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToCityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_next_day, "method 'nextDayClicked'");
    view2131493340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextDayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_reverse, "method 'swapCities'");
    view2131493030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.swapCities();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsSearchFragment target = this.target;
    // Clearing target first makes a second call fail here rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views after its view is gone.
    target.tvFromCity = null;
    target.tvToCity = null;
    target.tvJourneyDate = null;
    target.rvRecentSearch = null;
    target.llRecentSearch = null;
    target.rvPopularRoutes = null;
    target.llPopularRoutes = null;
    target.rlSearchBackground = null;

    // Each listener is an anonymous class holding the fragment, so removing it drops that
    // reference from the view.
    view2131493196.setOnClickListener(null);
    view2131493196 = null;
    view2131492927.setOnClickListener(null);
    view2131492927 = null;
    view2131493195.setOnClickListener(null);
    view2131493195 = null;
    view2131493199.setOnClickListener(null);
    view2131493199 = null;
    view2131493340.setOnClickListener(null);
    view2131493340 = null;
    view2131493030.setOnClickListener(null);
    view2131493030 = null;
  }
}
