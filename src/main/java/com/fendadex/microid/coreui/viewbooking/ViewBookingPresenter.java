/*
 * Runs the two booking requests for ViewBookingView screens: a full lookup by PNR and a
 * cancellability check. Each request runs on the io scheduler with its callbacks on the Android
 * main thread, and its subscription is registered through addToSubscription. Callbacks touch the
 * view only after showContent() returns true or isViewAttached() confirms a view is present.
 */
package com.fendadex.microid.coreui.viewbooking;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewBookingPresenter extends BasePresenter<ViewBookingView> {

  private final BookingApi bookingApi;

  @Inject
  ViewBookingPresenter(BookingApi bookingApi) {
    this.bookingApi = bookingApi;
  }

  void viewBookingDetails(String pnr) {
    showProgress();
    // In RxJava 1, subscribeOn applies wherever it appears in the chain, so the request still runs
    // on io even though observeOn comes first.
    addToSubscription(
        bookingApi.getBookingDetails(pnr)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(bookingViewResult -> {
                  // A null body is treated as an unknown PNR. A non-null body is shown first and
                  // then passed to bookingApi.saveBooking on the main thread.
                  if (showContent()) {
                    if (bookingViewResult != null) {
                      view.setBookingViewResult(bookingViewResult);
                      bookingApi.saveBooking(bookingViewResult);
                    } else {
                      showError("Invalid PNR!");
                    }
                  }
                },

                new ErrorAction() {
                  @Override
                  protected void handleError(Throwable throwable) {
                    // Any failure, whatever the throwable, shows the same connection message.
                    if (showContent()) {
                      showError("Error in Connection! Please try Again");
                    }
                  }
                })
    );
  }

  /**
   * Shows no progress. A null answer is ignored and a failure only shows a toast, so the view
   * keeps whatever state it had.
   */
  void isPnrCancellable(String pnr) {
    addToSubscription(
        bookingApi.isTicketCancellable(pnr)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(cancellable -> {
                  if (isViewAttached()) {
                    if (cancellable != null) {
                      view.isBookingCancellable(cancellable);
                    }
                  }
                },

                new ErrorAction() {
                  @Override
                  protected void handleError(Throwable throwable) {
                    if (isViewAttached()) {
                      view.showToast("Error in Connection! Please try Again");
                    }
                  }
                })
    );
  }
}
