/*
 * Finds the container for passenger rows and the submit button in the fragment's view, and routes
 * button clicks to the fragment's onSubmitClick. unbind releases both and clears the button's
 * listener.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

/**
 * Binds the passenger rows' container and the submit button's handler.
 */
public class PassengerDetailFragment_ViewBinding implements Unbinder {
  private PassengerDetailFragment target;

  private View btSubmitView;

  @UiThread
  public PassengerDetailFragment_ViewBinding(final PassengerDetailFragment target, View source) {
    this.target = target;

    View view;
    target.llPassengerDetails = Utils.findRequiredViewAsType(source, R.id.ll_passenger_details, "field 'llPassengerDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    btSubmitView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so quick repeated taps call onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.llPassengerDetails = null;

    // Removing the listener stops the button from referring to the fragment through the anonymous
    // class.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
