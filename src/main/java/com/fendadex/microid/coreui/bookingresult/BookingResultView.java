/*
 * Single callback through which a fetched booking reaches the result screen.
 */
package com.fendadex.microid.coreui.bookingresult;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.corebase.BaseView;

public interface BookingResultView extends BaseView {

  void setBookingDetails(BookingDetails bookingDetails);
}
