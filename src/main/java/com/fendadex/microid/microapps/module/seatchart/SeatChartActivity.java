/*
 * Seat selection screen built on AbsSeatChartActivity. start() records the route both in a static
 * field and as the "intent_route" extra, then launches the activity. Booking hands the route and
 * chosen seats to BookingInfoActivity, and the cancellation-policy menu item opens
 * CancellationPolicyActivity with the route read from the intent.
 */
package com.fendadex.microid.microapps.module.seatchart;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.NetworkUtil;
import com.fendadex.microid.coreui.seatchart.AbsSeatChartActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.cancellationpolicy.CancellationPolicyActivity;

import java.util.List;

public class SeatChartActivity extends AbsSeatChartActivity {


  /**
   * Holds the route from the most recent start() call. The cancellation-policy menu item reads
   * the intent extra instead, which a recreated screen still has.
   */
  private static Route routeObj;

  public static void start(Context context, Route route) {
    routeObj =route;
    Intent starter = new Intent(context, SeatChartActivity.class);
    starter.putExtra("intent_route", route);
    context.startActivity(starter);
  }

  @Override protected void initDependencies() {
    // Injection through the app component fills the presenter field of the base class.
    App.get(this).getComponent().inject(this);
  }

  @Override
  protected void onBookNowClicked(Route route, List<Seat> seats) {
    // Passes the base class's REQUEST_CODE along with the route and the selected seats.
    BookingInfoActivity.start(this, REQUEST_CODE, route, seats);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == R.id.item_cancellation_policy) {
      // Without a network connection the item is not consumed here and falls through to the
      // superclass handler.
      if(NetworkUtil.isNetworkAvailable(this)) {
        CancellationPolicyActivity.start(this, getIntent().getParcelableExtra(INTENT_ROUTE));
        return true;
      }

    }

    return super.onOptionsItemSelected(item);
  }

}
