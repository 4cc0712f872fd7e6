/*
 * Cancellation screen. start carries the PNR under "intent_pnr_no" and the IsBookingCancellable
 * under "intent_cancellation_details", then opens it without a result. Its dependencies are
 * injected from the app component, and gotoHomeActivity leads back to HomeActivity.
 */
package com.fendadex.microid.microapps.module.cancelbookings;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.coreui.cancel.AbsCancelBookingActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.home.HomeActivity;

public class CancelBookingActivity extends AbsCancelBookingActivity {

  public static void start(Context context, String pnr, IsBookingCancellable isBookingCancellable) {
    Intent intent = new Intent(context, CancelBookingActivity.class);
    // These extra keys must match exactly what the screen reads back.
    intent.putExtra("intent_pnr_no", pnr);
    intent.putExtra("intent_cancellation_details", isBookingCancellable);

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
