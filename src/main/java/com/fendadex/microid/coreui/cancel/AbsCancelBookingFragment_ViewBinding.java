/*
 * Binds the PNR input and the response text of AbsCancelBookingFragment to views under a given
 * root, and routes taps on the cancel button to confirmCancelBooking. No field holds the button,
 * so the binding keeps it only to remove the listener in unbind. unbind clears the fragment's two
 * view fields and throws if it is called a second time.
 */
package com.fendadex.microid.coreui.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class AbsCancelBookingFragment_ViewBinding implements Unbinder {
  private AbsCancelBookingFragment target;

  private View btnCancelView;

  @UiThread
  public AbsCancelBookingFragment_ViewBinding(final AbsCancelBookingFragment target, View source) {
    this.target = target;

    View view;
    target.etPnrNo = Utils.findRequiredViewAsType(source, R.id.et_pnr_no, "field 'etPnrNo'", EditText.class);
    target.tvCancelResponse = Utils.findRequiredViewAsType(source, R.id.tv_cancel_booking_response, "field 'tvCancelResponse'", TextView.class);
    // The button is required even without a field. A layout without it fails here, with the method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.btn_cancel_booking, "method 'confirmCancelBooking'");
    btnCancelView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself, so a quick
    // double tap starts one check instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmCancelBooking();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsCancelBookingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPnrNo = null;
    target.tvCancelResponse = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
