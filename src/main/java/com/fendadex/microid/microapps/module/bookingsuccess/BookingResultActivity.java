/*
 * Opens the booking result screen with the request, result code and PNR as intent extras. It
 * injects its dependencies from the app component and sends the user to Home when the parent calls
 * gotoHomeActivity.
 */
package com.fendadex.microid.microapps.module.bookingsuccess;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.bookingresult.AbsBookingResultActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.home.HomeActivity;

public class BookingResultActivity extends AbsBookingResultActivity {

  /**
   * code is the checkout's result code; pnr is set only for a paid booking (1023).
   */
  public static void start(Context context, BookingRequest bookingRequest, int code, String pnr) {
    Intent intent = new Intent(context, BookingResultActivity.class);
    intent.putExtra(INTENT_BOOKING_REQUEST, bookingRequest);
    intent.putExtra(INTENT_RESULT_CODE, code);
    // A null pnr is stored as a null extra and reads back as null.
    intent.putExtra(INTENT_PNR, pnr);
    context.startActivity(intent);
  }

  @Override
  protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected void gotoHomeActivity() {
    HomeActivity.start(this);
  }
}
