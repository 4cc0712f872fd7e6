/*
 * Wires the view fields of AbsCancelBookingActivity and the click on its confirm button to views
 * found under a root view, and undoes this on unbind. The constructor looks up each id, stores the
 * typed views in the activity and keeps the button view so its listener can be removed later.
 * unbind clears the activity's view fields and the listener, and it can run only once per
 * instance.
 */
package com.fendadex.microid.coreui.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class AbsCancelBookingActivity_ViewBinding implements Unbinder {
  private AbsCancelBookingActivity target;

  private View btConfirmView;

  @UiThread
  public AbsCancelBookingActivity_ViewBinding(AbsCancelBookingActivity target) {
    // Searches from the window's decor view, so the layout must already be set, as onCreate does
    // with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsCancelBookingActivity_ViewBinding(final AbsCancelBookingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error message.
    target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_total_fare, "field 'tvTotalFare'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvCancellationPercent = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_pct, "field 'tvCancellationPercent'", TextView.class);
    target.tvCancellationCharge = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_charge, "field 'tvCancellationCharge'", TextView.class);
    target.tvCancellationResponse = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_response, "field 'tvCancellationResponse'", TextView.class);
    // The button is found once and used three ways: cast into btConfirm, kept for unbind, and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_cancel_booking, "field 'btConfirm' and method 'onConfirmCancelBookingClicked'");
    target.btConfirm = Utils.castView(view, R.id.btn_confirm_cancel_booking, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself. This keeps
    // rapid double taps from reaching onConfirmCancelBookingClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirmCancelBookingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsCancelBookingActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalFare = null;
    target.tvRefundAmount = null;
    target.tvCancellationPercent = null;
    target.tvCancellationCharge = null;
    target.tvCancellationResponse = null;
    target.btConfirm = null;

    // Removing the listener drops the button's reference to this binding and, through it, to the
    // activity.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
