/*
 * Shows the outcome of a checkout from three intent extras: the booking request, a result code and
 * a PNR. The route in the request labels the screen whatever the outcome. onReady attaches the
 * presenter, then either asks it for the booking details or picks a failure message at once. A
 * successful fetch comes back through setBookingDetails, which reveals the ticket. onRetry repeats
 * the fetch with the same PNR.
 */
package com.fendadex.microid.coreui.bookingresult;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

import javax.inject.Inject;

/**
 * Ends the checkout. For 1023 (paid) the booking is fetched by its PNR and shown as the ticket;
 * any other code tells what went wrong. Either way the user goes on to home.
 */
public abstract class AbsBookingResultActivity extends ViewStubActivity implements BookingResultView {

  protected static final String INTENT_BOOKING_REQUEST = "intent_booking_request";
  protected static final String INTENT_RESULT_CODE = "intent_result_code";
  protected static final String INTENT_PNR = "intent_pnr";

  @BindView(R2.id.tv_booking_result_message) TextView tvMessage;
  @BindView(R2.id.tv_booking_result_route) TextView tvRoute;
  @BindView(R2.id.ll_booking_result_ticket) View llTicket;
  @BindView(R2.id.tv_booking_result_pnr) TextView tvPnr;
  @BindView(R2.id.tv_booking_result_passenger) TextView tvPassenger;
  @BindView(R2.id.tv_booking_result_seats) TextView tvSeats;
  @BindView(R2.id.tv_booking_result_fare) TextView tvFare;

  @Inject BookingResultPresenter presenter;

  /**
   * Filled from the extras in initIntentExtras; initViews and onReady rely on them being set.
   */
  BookingRequest bookingRequest;
  int resultCode;
  String pnr;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_booking_result);
  }

  @Override protected void initIntentExtras(Bundle bundle) {
    bookingRequest = bundle.getParcelable(INTENT_BOOKING_REQUEST);
    // getInt gives 0 when the code is missing, which falls to the default failed-payment message.
    resultCode = bundle.getInt(INTENT_RESULT_CODE);
    pnr = bundle.getString(INTENT_PNR);
  }

  @Override protected void initViews() {
    setTitle("Booking Result");
    // Expects the request to carry a route; the journey date is shown as given and the departure
    // time in 24-hour form.
    Route route = bookingRequest.route();
    tvRoute.setText(getString(R.string.format_booking_result_route, route.fromCityName(),
        route.toCityName(), route.journeyDate(), DateUtil.getReadableTime24Hour(route.departureTime())));
  }

  @Override protected void onReady() {
    presenter.attachView(this);
    // Only 1023 starts a network call; every other code is answered locally.
    if (resultCode == 1023)
      presenter.getBookingDetails(pnr);
    else
      tvMessage.setText(getFailureMessage(resultCode));
  }

  /**
   * 1021 cancelled, 1022 hold failed, 1024 paid but not booked; 1025 and any other code a failed
   * payment.
   */
  private int getFailureMessage(int code) {
    // For example, 1022 maps to the hold-failed text, while 0 and 1025 both fall to the default.
    switch (code) {
      case 1021:
        return R.string.message_payment_cancelled;
      case 1022:
        return R.string.message_hold_failed;
      case 1024:
        return R.string.message_booking_failed;
      default:
        return R.string.message_payment_failed;
    }
  }

  @Override protected void onRetry() {
    // Repeats the fetch with the PNR taken from the extras.
    presenter.getBookingDetails(pnr);
  }

  @Override protected void destroyPresenter() {
    // Detaching lets the presenter stop delivering results to this activity.
    presenter.detachView();
  }

  @Override public void setBookingDetails(BookingDetails bookingDetails) {
    // Replaces any earlier message with the confirmation and makes the ticket panel visible.
    tvMessage.setText(R.string.message_booking_confirmed);
    llTicket.setVisibility(View.VISIBLE);
    tvPnr.setText(bookingDetails.pnrNumber());
    tvPassenger.setText(bookingDetails.passengerName());
    tvSeats.setText(bookingDetails.seatNos());
    TextFormatterUtil.setAmount(tvFare, bookingDetails.totalFare());
  }

  /**
   * The home button works the same way on every outcome.
   */
  @OnClick(R2.id.btn_booking_result_home)
  void onHomeClick() {
    gotoHomeActivity();
  }
}
