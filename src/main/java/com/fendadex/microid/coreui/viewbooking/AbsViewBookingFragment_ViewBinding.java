/*
 * Binds the fragment's PNR input and response text to views under the given root and routes clicks
 * on the details button to onViewBookingsClicked. unbind clears these bindings once and throws if
 * it is called again. The button has no field on the fragment, so this binding alone holds it, to
 * detach the listener later.
 */
package com.fendadex.microid.coreui.viewbooking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class AbsViewBookingFragment_ViewBinding implements Unbinder {
  private AbsViewBookingFragment target;

  private View viewBookingsButtonView;

  @UiThread
  public AbsViewBookingFragment_ViewBinding(final AbsViewBookingFragment target, View source) {
    this.target = target;

    View view;
    target.etPnrInput = Utils.findRequiredViewAsType(source, R.id.et_view_booking_pnr_no, "field 'etPnrInput'", EditText.class);
    target.viewBookingResponse = Utils.findRequiredViewAsType(source, R.id.tv_view_booking_response, "field 'viewBookingResponse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_view_booking_details, "method 'onViewBookingsClicked'");
    viewBookingsButtonView = view;
    // Debouncing keeps a double tap from starting two lookups for the same PNR.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBookingsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsViewBookingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPnrInput = null;
    target.viewBookingResponse = null;

    viewBookingsButtonView.setOnClickListener(null);
    viewBookingsButtonView = null;
  }
}
