package com.fendadex.microid.coreui.bookingresult;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches a paid booking by its PNR, shows it as the ticket and keeps it in My bookings.
 */
public class BookingResultPresenter extends BasePresenter<BookingResultView> {

  private final BookingApi bookingApi;

  @Inject
  BookingResultPresenter(BookingApi bookingApi) {
    this.bookingApi = bookingApi;
  }

  void getBookingDetails(String pnr) {
    showProgress();
    addToSubscription(
        bookingApi.getBookingDetails(pnr)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(bookingDetails -> {
                  bookingApi.saveBooking(bookingDetails);
                  if (showContent()) {
                    view.setBookingDetails(bookingDetails);
                  }
                },
                new ErrorAction() {
                  @Override
                  protected void handleError(Throwable throwable) {
                    // The booking is paid either way; retry fetches its details again.
                    showError("Your booking is confirmed, but its details could not be loaded. "
                        + "PNR: " + pnr);
                  }
                })
    );
  }
}
