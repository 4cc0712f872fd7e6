/*
 * Runs the booking API calls for the cancel screens and reports the results to whichever
 * CancelBookingView is attached. Both request methods show progress, subscribe on the io
 * scheduler, deliver on the main thread and register the subscription with the base presenter. A
 * result reaches the view only when showContent() returns true. Connection failures become a fixed
 * error text plus a log entry.
 */
package com.fendadex.microid.coreui.cancel;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CancelBookingPresenter extends BasePresenter<CancelBookingView> {

    private final BookingApi bookingApi;

    @Inject
    CancelBookingPresenter(BookingApi bookingApi) {
        this.bookingApi = bookingApi;
    }

    void isPnrCancellable(String pnr) {
        // Progress is shown before subscribing, and each callback calls showContent() before
        // touching the view.
        showProgress();
        addToSubscription(bookingApi.isTicketCancellable(pnr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(cancellable -> {
                            // If showContent() returns false, the result is dropped without any
                            // view call.
                            if (showContent()) {
                                if (cancellable != null) {
                                    view.setIsCancellableResponse(cancellable);
                                } else {
                                    view.showError("Invalid PNR!");
                                }

                            }
                        }, new ErrorAction() {
                            @Override
                            protected void handleError(Throwable t) {
                                // Errors go through the same showContent() gate, and the user sees
                                // a fixed text rather than the throwable.
                                if (showContent()) {
                                    view.showError("Error in Connection !, Please try again.");
                                    Timber.e(t);
                                }
                            }
                        }

                ));
    }

    /**
     * Unlike the check above, this has no null branch: whatever the API emits is handed to
     * setConfirmCancelPnrResponse.
     */
    public void confirmCancelPNR(String pnr) {
        showProgress();
        addToSubscription(bookingApi.cancelBooking(pnr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(confirmCancelBooking -> {
                    if (showContent()) {
                        view.setConfirmCancelPnrResponse(confirmCancelBooking);
                    }
                }, new ErrorAction() {
                    @Override
                    protected void handleError(Throwable t) {
                        if (showContent()) {
                            view.showError("Error In Connection !, Please try again");
                            Timber.e(t);
                        }
                    }
                }));
    }


    /**
     * A direct call without progress or a subscription. The activity makes it only after a SUCCESS
     * confirm response.
     */
    public void setPnrCancelled(String pnr) {
        bookingApi.setPnrCancelled(pnr);
    }
}
