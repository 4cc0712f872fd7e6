/*
 * Looks up the five TextViews of a bus booking row by id and stores them on a
 * BusBookingBinder.ViewHolder, then clears them again on unbind. Every lookup is required, so a
 * row layout that lacks one of these ids, or holds a different view type there, fails when the
 * holder is bound rather than later.
 */
package com.fendadex.microid.coreui.mybooking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class BusBookingBinder$ViewHolder_ViewBinding implements Unbinder {
  private BusBookingBinder.ViewHolder target;

  @UiThread
  public BusBookingBinder$ViewHolder_ViewBinding(BusBookingBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The tvRoute field is read from the tv_route_code id.
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route_code, "field 'tvRoute'", TextView.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    target.tvDropoff = Utils.findRequiredViewAsType(source, R.id.tv_dropoff, "field 'tvDropoff'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusBookingBinder.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared is what lets the check above catch a repeated
    // call.
    this.target = null;

    target.tvTime = null;
    target.tvDate = null;
    target.tvRoute = null;
    target.tvPickup = null;
    target.tvDropoff = null;
  }
}
