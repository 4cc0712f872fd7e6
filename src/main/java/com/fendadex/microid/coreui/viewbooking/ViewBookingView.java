/*
 * Callbacks through which ViewBookingPresenter delivers a fetched booking or a cancellability
 * answer, on top of BaseView's; package-private, so only this package can implement them.
 */
package com.fendadex.microid.coreui.viewbooking;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.corebase.BaseView;

interface ViewBookingView extends BaseView {

  void setBookingViewResult(BookingDetails detais);

  void isBookingCancellable(IsBookingCancellable result);
}
