/*
 * Abstract screen that shows one booking passed in through the launching intent and decides what
 * its single action button does. The booking is read in initIntentExtras and rendered in
 * initViews, which then asks the injected presenter whether the PNR can be cancelled. The answer
 * arrives in isBookingCancellable, which stores it and shows and labels the button. A click reads
 * that stored answer: a cancellable booking goes to the subclass's onCancelClick, and anything
 * else goes home. initViews dereferences bookingDetails, so initIntentExtras must have run first.
 */
package com.fendadex.microid.coreui.viewbooking;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.NetworkUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

import javax.inject.Inject;

public abstract class AbsViewBookingActivity extends ViewStubActivity
    implements ViewBookingView {

  /**
   * Extra key under which callers must put the parcelable BookingDetails that initIntentExtras
   * reads.
   */
  protected static final String INTENT_BOOKING_DETAILS = "intent_booking_details";
  /**
   * Message value from the cancellability check that marks a booking as cancellable; it is
   * compared with equals, so case matters.
   */
  private static final String SUCCESS = "SUCCESS";

  @BindView(R2.id.tv_operator_name) protected TextView operatorName;
  @BindView(R2.id.tv_ticket_bus_type) protected TextView busType;
  @BindView(R2.id.tv_ticket_pnr_no) protected TextView pnrNo;
  @BindView(R2.id.tv_ticket_from_city) protected TextView fromCity;
  @BindView(R2.id.tv_tickcet_to_city) protected TextView toCity;
  @BindView(R2.id.tv_ticket_pax_name) protected TextView paxName;
  @BindView(R2.id.tv_ticket_seat_no) protected TextView seatNo;
  @BindView(R2.id.tv_ticket_total_fare) protected TextView totalFare;
  @BindView(R2.id.tv_ticket_departure_time) protected TextView departureTime;
  @BindView(R2.id.tv_ticket_arrival_time) protected TextView arrivalTime;
  @BindView(R2.id.tv_ticket_bookinng_status) protected TextView bookingStatus;

  @BindView(R2.id.btn_ticket_view_cancel_booking) protected Button btnCancelBooking;

  @Inject ViewBookingPresenter presenter;

  private BookingDetails bookingDetails;
  /**
   * Last cancellability answer; it stays null until isBookingCancellable runs, and
   * onCancelledClick treats null as not cancellable.
   */
  private IsBookingCancellable result;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view_booking);
  }

  @Override
  protected void initIntentExtras(Bundle extras) {
    // getParcelable returns null when the key is absent, and initViews would then throw on its
    // first bookingDetails call.
    bookingDetails = extras.getParcelable(INTENT_BOOKING_DETAILS);
  }

  @Override
  protected final void onReady() {
    // Attaching lets the presenter deliver results to this view; destroyPresenter detaches it
    // again.
    presenter.attachView(AbsViewBookingActivity.this);
  }

  @Override
  protected final void destroyPresenter() {
    presenter.detachView();
  }

  @Override
  protected final void initViews() {
    // Title and up button are set only when an action bar exists; the booking fields below are
    // filled either way.
    if (getSupportActionBar() != null) {
      setTitle("Booking Details");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    pnrNo.setText(bookingDetails.pnrNumber());
    // Appends a comma and space to the city name, so a from city of Pune shows as "Pune, ".
    fromCity.setText(bookingDetails.fromCityName() + ", ");
    departureTime.setText(DateUtil.getReadableDateViewBooking(bookingDetails.pickupDate()));
    toCity.setText(bookingDetails.toCityName());

    // Arrival time, operator name and bus type are hidden on this screen; only the fields set here
    // are shown.
    arrivalTime.setVisibility(View.GONE);

    TextFormatterUtil.setAmount(totalFare, bookingDetails.totalFare());

    seatNo.setText(bookingDetails.seatNos());

    operatorName.setVisibility(View.GONE);
    busType.setVisibility(View.GONE);

    paxName.setText(bookingDetails.passengerName());

    // Status code "B" shows green Booked and "C" shows red Cancelled; any other code leaves the
    // status view as the layout defines it.
    if (bookingDetails.bookingStatus().equals("B")) {
      bookingStatus.setText("Booked");
      bookingStatus.setTextColor(ContextCompat.getColor(this, R.color.colorGreen));
    } else if (bookingDetails.bookingStatus().equals("C")) {
      bookingStatus.setText("Cancelled");
      bookingStatus.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
    }

    // Starts the async cancellability check. Its answer comes back through isBookingCancellable,
    // and until then result stays null and the button keeps its layout visibility.
    presenter.isPnrCancellable(bookingDetails.pnrNumber());
  }

  @Override public final void setBookingViewResult(BookingDetails detais) {

  }

  /**
   * Stores the answer for the click handler, then shows the button, labelled cancel ticket when
   * the message equals SUCCESS and go to home otherwise.
   */
  @Override public final void isBookingCancellable(IsBookingCancellable result) {
    this.result = result;
    btnCancelBooking.setVisibility(View.VISIBLE);
    if (result.message().equals(SUCCESS)) {
      btnCancelBooking.setText(R.string.label_cancel_ticket);
    } else {
      btnCancelBooking.setText(R.string.label_goto_home);
    }
  }

  @Override
  protected final void onRetry() {

  }

  /**
   * With a stored SUCCESS answer, the PNR and answer go to onCancelClick, but only when
   * NetworkUtil reports a network; otherwise the click does nothing. With no answer yet, or any
   * other message, it calls gotoHomeActivity.
   */
  @OnClick(R2.id.btn_ticket_view_cancel_booking)
  protected final void onCancelledClick() {
    if (result != null &&
        result.message().equals(SUCCESS)) {
      if (NetworkUtil.isNetworkAvailable(AbsViewBookingActivity.this)) {
        onCancelClick(bookingDetails.pnrNumber(), result);
      }
    } else
      gotoHomeActivity();
  }

  /**
   * Subclass hook that acts on a PNR already reported as cancellable; it is called only from
   * onCancelledClick.
   */
  protected abstract void onCancelClick(String pnr, IsBookingCancellable result);
}
