/*
 * Loads the user's bookings from BookingApi and splits the result into the view's three sections.
 * It also fetches the details for a clicked PNR. Both requests run on the io scheduler and deliver
 * results on the Android main thread. Each subscription is registered through addToSubscription. A
 * failure in either stream becomes a fixed message passed to showError.
 */
package com.fendadex.microid.coreui.mybooking;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyBookingListPresenter extends BasePresenter<MyBookingsListView> {

    private final BookingApi bookingApi;

    @Inject
    MyBookingListPresenter(BookingApi bookingApi) {
        this.bookingApi = bookingApi;
    }

    /**
     * Each non-empty list is shown and each empty one is cleared, so a reload that empties a
     * section also removes its header. Example: upcoming 2, past 0, cancelled 1 leads to
     * showUpcomingTrips, clearPastTrips and showCancelledTrips, and no showEmpty.
     */
    void loadMyBookings() {
        addToSubscription(
            bookingApi.getMyBookings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booking -> {
                    // When showContent() reports false the loaded bookings are dropped and no
                    // section is touched.
                    if (!showContent()) {
                        return;
                    }

                    if (booking.upcoming().size() > 0) {
                        view.showUpcomingTrips(booking.upcoming());
                    } else {
                        view.clearUpcomingTrips();
                    }

                    if (booking.past().size() > 0) {
                        view.showPastTrips(booking.past());
                    } else {
                        view.clearPastTrips();
                    }

                    if (booking.cancelled().size() > 0) {
                        view.showCancelledTrips(booking.cancelled());
                    } else {
                        view.clearCancelledTrips();
                    }

                    // Reached with all three lists empty only after every section has been cleared
                    // above, so the empty state replaces an empty list rather than stale rows.
                    if (booking.upcoming().size() <= 0
                        && booking.past().size() <= 0
                        && booking.cancelled().size() <= 0) {
                        view.showEmpty("No bookings found!");
                    }

                }, new ErrorAction() {
                    @Override protected void handleError(Throwable throwable) {
                        MyBookingListPresenter.this.showError("Error while loading data!");
                    }
                })
        );
    }

    void viewBookingDetails(String pnrNo) {

        // Runs on the caller's thread, before the io request is subscribed.
        showProgress();

        // observeOn comes before subscribeOn here, but the request still runs on io and the result
        // arrives on the main thread, because subscribeOn acts on the source wherever it sits in
        // the chain.
        addToSubscription(
            bookingApi.getBookingDetails(pnrNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {

                    // Unlike the list load, this checks only that a view is attached, so a
                    // detached view gets neither the details nor a save.
                    if (!isViewAttached()) {
                        return;
                    }

                    // A null response is treated as an unknown PNR; a non-null one goes to the
                    // view first and is then saved through BookingApi.
                    if (response != null) {
                        view.onBookingClicked(response);
                        bookingApi.saveBooking(response);
                    } else {
                        view.showError("Invalid PNR!");
                    }

                }, new ErrorAction() {
                    @Override protected void handleError(Throwable throwable) {
                        MyBookingListPresenter.this.showError("Error in Connection! Please try Again");
                    }
                })
        );
    }
}
