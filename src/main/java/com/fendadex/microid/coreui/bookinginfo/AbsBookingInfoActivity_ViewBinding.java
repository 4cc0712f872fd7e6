/*
 * Finds the activity's title text and step pager in its view tree and assigns them to its fields.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

/**
 * Binds the title and the step pager. unbind() clears them and throws if called a second time.
 */
public class AbsBookingInfoActivity_ViewBinding implements Unbinder {
  private AbsBookingInfoActivity target;

  @UiThread
  public AbsBookingInfoActivity_ViewBinding(AbsBookingInfoActivity target) {
    // With no view given, the search starts at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsBookingInfoActivity_ViewBinding(AbsBookingInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vpBookingInfo = Utils.findRequiredViewAsType(source, R.id.vp_booking_info, "field 'vpBookingInfo'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsBookingInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.vpBookingInfo = null;
  }
}
