/*
 * Connects the result activity's annotated fields and home button to views found under a root
 * view, and later undoes it. Each lookup throws if its id is absent or has the wrong type. unbind
 * nulls the fields, removes the listener and works once only; a second call throws.
 */
package com.fendadex.microid.coreui.bookingresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

/**
 * Binds the result screen's views and its home button; unbind() releases them.
 */
public class AbsBookingResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private AbsBookingResultActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnHomeView;

  @UiThread
  public AbsBookingResultActivity_ViewBinding(AbsBookingResultActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsBookingResultActivity_ViewBinding(final AbsBookingResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_booking_result_message, "field 'tvMessage'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_booking_result_route, "field 'tvRoute'", TextView.class);
    // Bound as a plain View because only its visibility is changed.
    target.llTicket = Utils.findRequiredView(source, R.id.ll_booking_result_ticket, "field 'llTicket'");
    target.tvPnr = Utils.findRequiredViewAsType(source, R.id.tv_booking_result_pnr, "field 'tvPnr'", TextView.class);
    target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tv_booking_result_passenger, "field 'tvPassenger'", TextView.class);
    target.tvSeats = Utils.findRequiredViewAsType(source, R.id.tv_booking_result_seats, "field 'tvSeats'", TextView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tv_booking_result_fare, "field 'tvFare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_booking_result_home, "method 'onHomeClick'");
    btnHomeView = view;
    // The debouncing listener drops extra clicks that come in quick succession, so a double tap
    // calls onHomeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsBookingResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call hits the check above.
    this.target = null;

    target.tvMessage = null;
    target.tvRoute = null;
    target.llTicket = null;
    target.tvPnr = null;
    target.tvPassenger = null;
    target.tvSeats = null;
    target.tvFare = null;

    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
  }
}
