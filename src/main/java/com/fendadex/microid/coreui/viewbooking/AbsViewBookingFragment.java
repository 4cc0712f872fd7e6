/*
 * Abstract fragment in which the user enters a PNR and looks up its booking. A click on the
 * details button trims the input and, when it is non-empty and a network is available, asks the
 * presenter to fetch the booking. The presenter answers through setBookingViewResult, which stores
 * the booking and hands it to the subclass's showBooking, or through showError, which shows red
 * text. The PNR and the last booking are marked for Icepick state saving.
 */
package com.fendadex.microid.coreui.viewbooking;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.util.NetworkUtil;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

import icepick.State;

import javax.inject.Inject;

public abstract class AbsViewBookingFragment extends ViewStateFragment
    implements ViewBookingView {

  @BindView(R2.id.et_view_booking_pnr_no) protected EditText etPnrInput;
  @BindView(R2.id.tv_view_booking_response) protected TextView viewBookingResponse;

  @Inject ViewBookingPresenter presenter;

  @State String pnr;
  @State BookingDetails bookingViewResult;

  @Override
  protected final int getContentLayout() {
    return R.layout.fragment_view_booking;
  }

  @Override
  protected final void onReady() {
    presenter.attachView(AbsViewBookingFragment.this);
  }

  @Override
  protected final void destroyPresenter() {
    presenter.detachView();
  }

  @Override
  protected final void initViews() {

  }

  @Override
  public final void setBookingViewResult(BookingDetails bookingViewResult) {
    // Stored before showBooking runs, so the saved state holds the booking the subclass is
    // showing.
    this.bookingViewResult = bookingViewResult;
    showBooking(this.bookingViewResult);
  }

  @Override public final void isBookingCancellable(IsBookingCancellable result) {

  }

  @Override
  public final void showError(String error) {
    viewBookingResponse.setText(error);
    viewBookingResponse.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
    viewBookingResponse.setVisibility(View.VISIBLE);
  }

  @OnClick(R2.id.btn_view_booking_details)
  public final void onViewBookingsClicked() {
    // Trimming means input made only of spaces counts as empty and sends no request.
    pnr = etPnrInput.getText().toString().trim();
    // Any earlier error text is hidden before each new lookup, even if no request is sent.
    viewBookingResponse.setVisibility(View.GONE);
    if (pnr.length() > 0 && NetworkUtil.isNetworkAvailable(getContext())) {
      presenter.viewBookingDetails(pnr);
    }
  }

  protected abstract void showBooking(BookingDetails bookingViewResult);
}
