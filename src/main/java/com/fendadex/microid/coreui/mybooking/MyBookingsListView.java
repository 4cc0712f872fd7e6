/*
 * Contract the booking list presenter drives: a show and clear pair for each of the three
 * sections, plus a callback with a clicked booking's details. The showEmpty and showError calls
 * the presenter makes come from BaseView.
 */
package com.fendadex.microid.coreui.mybooking;

import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

interface MyBookingsListView extends BaseView {
  void showUpcomingTrips(List<BusBooking> upcoming);
  void showPastTrips(List<BusBooking> past);
  void showCancelledTrips(List<BusBooking> cancelled);

  void clearUpcomingTrips();
  void clearPastTrips();
  void clearCancelledTrips();

  /**
   * Receives the details fetched for a clicked PNR; AbsMyBookingListFragment leaves this to its
   * subclasses.
   */
  void onBookingClicked(BookingDetails details);
}
