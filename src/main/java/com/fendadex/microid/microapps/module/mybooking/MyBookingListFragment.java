/*
 * Wires the shared booking-list fragment into this app, taking its dependencies from the
 * application's component and routing a tapped booking to this app's own detail screen.
 */
package com.fendadex.microid.microapps.module.mybooking;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreui.mybooking.AbsMyBookingListFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.bookingview.ViewBookings;

/**
 * Lists the saved bookings; a tapped booking's details open in ViewBookings.
 */
public class MyBookingListFragment extends AbsMyBookingListFragment {

  public static MyBookingListFragment newInstance() {
    return new MyBookingListFragment();
  }

  /**
   * Fills the fragment's injected fields from the component of the App that the hosting activity
   * belongs to.
   */
  @Override
  protected void initDependencies() {
    App.get(getActivity()).getComponent().inject(this);
  }

  @Override public void onBookingClicked(BookingDetails bookingDetails) {
    ViewBookings.start(getActivity(), bookingDetails);
  }
}
