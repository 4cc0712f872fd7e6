/*
 * Booking lookup fragment. It is injected from the app component of its host activity, and
 * showBooking opens the ViewBookings activity with the details it is given.
 */
package com.fendadex.microid.microapps.module.bookingview;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreui.viewbooking.AbsViewBookingFragment;
import com.fendadex.microid.microapps.App;

public class ViewBookingFragment extends AbsViewBookingFragment {

  public static ViewBookingFragment newInstance() {
    return new ViewBookingFragment();
  }

  @Override
  protected void initDependencies() {
    App.get(getActivity()).getComponent().inject(this);
  }

  @Override protected void showBooking(BookingDetails bookingDetails) {
    // Opens the details screen from the fragment's host activity.
    ViewBookings.start(getActivity(), bookingDetails);
  }
}
