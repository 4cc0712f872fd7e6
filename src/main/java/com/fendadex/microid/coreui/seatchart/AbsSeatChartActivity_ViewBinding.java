/*
 * Connects the activity's @BindView fields to views found under a root view, wires the Book Now
 * button to onBookNow, and undoes both in unbind. Each lookup is required, so a missing id or a
 * view of the wrong type fails as soon as binding runs. The one-argument constructor uses the
 * window's decor view as the root, so the layout must already be set, as onCreate does with
 * setContentView.
 */
package com.fendadex.microid.coreui.seatchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class AbsSeatChartActivity_ViewBinding implements Unbinder {
  private AbsSeatChartActivity target;

  /**
   * Holds the button that received the click listener so unbind can detach it.
   */
  private View view2131492920;

  @UiThread
  public AbsSeatChartActivity_ViewBinding(AbsSeatChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsSeatChartActivity_ViewBinding(final AbsSeatChartActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", ViewGroup.class);
    target.tvSelectedSeatLabel = Utils.findRequiredViewAsType(source, R.id.label_selected_seats, "field 'tvSelectedSeatLabel'", TextView.class);
    target.tvSeatNumbers = Utils.findRequiredViewAsType(source, R.id.tv_seat_number, "field 'tvSeatNumbers'", TextView.class);
    target.rcvBookedSeatSummary = Utils.findRequiredViewAsType(source, R.id.list_booked_seats, "field 'rcvBookedSeatSummary'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.seat_chart_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.seat_chart_tab_layout, "field 'tabLayout'", TabLayout.class);
    // The button is found once as a plain View and then cast, so the field and the click listener
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.btn_book_now, "field 'btBookNow' and method 'onBookNow'");
    target.btBookNow = Utils.castView(view, R.id.btn_book_now, "field 'btBookNow'", Button.class);
    view2131492920 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so a quick double tap calls onBookNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookNow();
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException. Nulling the fields
   * and the listener leaves the activity holding no views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AbsSeatChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.bottomSheet = null;
    target.tvSelectedSeatLabel = null;
    target.tvSeatNumbers = null;
    target.rcvBookedSeatSummary = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.btBookNow = null;

    view2131492920.setOnClickListener(null);
    view2131492920 = null;
  }
}
