/*
 * Asks `BookingApi` to hold the seats of a booking request and reports the outcome to a
 * `CheckoutView`. The call runs on the IO scheduler, and its result is handled on the main thread.
 * A success passes the order id to `setOrderId`. A refusal or a failed call both end in
 * `setHoldError`.
 */
package com.fendadex.microid.coreui.checkout;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckoutPresenter extends BasePresenter<CheckoutView> {
  private final BookingApi bookingApi;

  @Inject public CheckoutPresenter(BookingApi bookingApi) {
    this.bookingApi = bookingApi;
  }

  public void doBooking(BookingRequest bookingRequest) {
    // Progress is shown before the request, so the view stays in its loading state until the
    // response arrives.
    showProgress();

    bookingApi.doBooking(bookingRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bookingResponse -> {
          // Acts on the response only when `showContent()` returns true.
          if (showContent()) {
            if (bookingResponse.isSuccess()) {
              // The order id is what the view uses to open the payment page.
              view.setOrderId(bookingResponse.getOrderId());
            } else {
              view.setHoldError();
            }
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable e) {
            // A failed request is treated like a refused hold, so the view finishes with the
            // hold-error result.
            if (isViewAttached()) view.setHoldError();
          }
        });
  }
}
