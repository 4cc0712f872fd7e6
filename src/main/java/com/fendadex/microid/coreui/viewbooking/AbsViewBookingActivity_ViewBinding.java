/*
 * Binds the activity's annotated view fields to views found in a layout and wires the cancel
 * button's click to onCancelledClick. unbind undoes all of this and may run only once. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. The binding keeps the target and the button view so that unbind can clear them.
 */
package com.fendadex.microid.coreui.viewbooking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class AbsViewBookingActivity_ViewBinding implements Unbinder {
  private AbsViewBookingActivity target;

  /**
   * Kept separately so unbind can still remove the listener after it has nulled the target's
   * button field.
   */
  private View cancelBookingView;

  @UiThread
  public AbsViewBookingActivity_ViewBinding(AbsViewBookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsViewBookingActivity_ViewBinding(final AbsViewBookingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has the
    // wrong type, so a layout change fails at bind time instead of leaving a null field.
    target.operatorName = Utils.findRequiredViewAsType(source, R.id.tv_operator_name, "field 'operatorName'", TextView.class);
    target.busType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_bus_type, "field 'busType'", TextView.class);
    target.pnrNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_pnr_no, "field 'pnrNo'", TextView.class);
    target.fromCity = Utils.findRequiredViewAsType(source, R.id.tv_ticket_from_city, "field 'fromCity'", TextView.class);
    target.toCity = Utils.findRequiredViewAsType(source, R.id.tv_tickcet_to_city, "field 'toCity'", TextView.class);
    target.paxName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_pax_name, "field 'paxName'", TextView.class);
    target.seatNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_seat_no, "field 'seatNo'", TextView.class);
    target.totalFare = Utils.findRequiredViewAsType(source, R.id.tv_ticket_total_fare, "field 'totalFare'", TextView.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_departure_time, "field 'departureTime'", TextView.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_arrival_time, "field 'arrivalTime'", TextView.class);
    target.bookingStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_bookinng_status, "field 'bookingStatus'", TextView.class);
    // The button is fetched as a plain View first, so one reference serves both the field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_ticket_view_cancel_booking, "field 'btnCancelBooking' and method 'onCancelledClick'");
    target.btnCancelBooking = Utils.castView(view, R.id.btn_ticket_view_cancel_booking, "field 'btnCancelBooking'", Button.class);
    cancelBookingView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onCancelledClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelledClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsViewBookingActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operatorName = null;
    target.busType = null;
    target.pnrNo = null;
    target.fromCity = null;
    target.toCity = null;
    target.paxName = null;
    target.seatNo = null;
    target.totalFare = null;
    target.departureTime = null;
    target.arrivalTime = null;
    target.bookingStatus = null;
    target.btnCancelBooking = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    cancelBookingView.setOnClickListener(null);
    cancelBookingView = null;
  }
}
