/*
 * Sets up the booking-info screen. start packs a route and the chosen seats into a BookingRequest
 * and opens this activity for a result. The base activity runs the form with a presenter injected
 * from the app-level component and a review fragment built here with insurance turned on.
 * onCompleted marks success and passes the request on to checkout.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.coreui.bookinginfo.OnSubmitClickListener;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;

import java.util.List;

public class BookingInfoActivity extends AbsBookingInfoActivity {

  /**
   * The caller's requestCode tags this screen's result in the caller's onActivityResult. The
   * request is stored under "intent_booking_request", so anything reading it must use that exact
   * key.
   */
  public static void start(Activity activity, int requestCode, Route route, List<Seat> selectedSeats) {
    Intent intent = new Intent(activity, BookingInfoActivity.class);
    BookingRequest request = BookingRequest.create(route, selectedSeats);
    intent.putExtra("intent_booking_request", request);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override
  protected AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> seats,
      OnSubmitClickListener onSubmitClickListener) {
    // The final true becomes the fragment's "arg_enable_insurance" argument.
    return CheckoutReviewFragment.get(route, seats, onSubmitClickListener, true);
  }

  @Override protected void onCompleted(BookingRequest bookingRequest) {
    // The result is set before checkout starts, so when this activity finishes, the screen that
    // opened it through start gets RESULT_OK.
    setResult(Activity.RESULT_OK);

    // REQUEST_CODE applies to checkout's result coming back here.
    CheckoutActivity.start(this, REQUEST_CODE, bookingRequest);
  }
}
