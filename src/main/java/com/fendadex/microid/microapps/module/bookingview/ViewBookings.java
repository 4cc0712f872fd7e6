/*
 * Shows one booking's details. start puts the BookingDetails under "intent_booking_details" and
 * opens the screen without asking for a result. The overrides send a cancel request, with the PNR
 * and its IsBookingCancellable, to CancelBookingActivity, and a home request to HomeActivity. The
 * presenter comes from the app component.
 */
package com.fendadex.microid.microapps.module.bookingview;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.coreui.viewbooking.AbsViewBookingActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;

public class ViewBookings extends AbsViewBookingActivity {

  public static void start(Context context, final BookingDetails bookingDetails) {
    Intent intent = new Intent(context, ViewBookings.class);
    intent.putExtra("intent_booking_details", bookingDetails);
    // This is a plain startActivity, so no result comes back to the caller.
    context.startActivity(intent);
  }

  @Override
  protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected void onCancelClick(final String pnr, final IsBookingCancellable isBookingCancellable) {
    // Both values are passed on unchanged as the cancellation screen's extras.
    CancelBookingActivity.start(this, pnr, isBookingCancellable);
  }

  @Override protected void gotoHomeActivity() {
    HomeActivity.start(this);
  }
}
