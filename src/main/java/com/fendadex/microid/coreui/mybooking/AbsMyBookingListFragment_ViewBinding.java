/*
 * Finds the my-bookings RecyclerView under the fragment's root view and assigns it to
 * rcvMyBookings; unbind clears the field and refuses to run twice. Only the two-argument form
 * exists, so the root view must always be passed in.
 */
package com.fendadex.microid.coreui.mybooking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

/**
 * Binds the bookings list from the fragment's layout root; unbind clears it.
 */
public class AbsMyBookingListFragment_ViewBinding implements Unbinder {
  private AbsMyBookingListFragment target;

  @UiThread
  public AbsMyBookingListFragment_ViewBinding(AbsMyBookingListFragment target, View source) {
    this.target = target;

    target.rcvMyBookings = Utils.findRequiredViewAsType(source, R.id.rcv_my_bookings, "field 'rcvMyBookings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsMyBookingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field so a second unbind fails at the check.
    this.target = null;

    target.rcvMyBookings = null;
  }
}
