/*
 * Robolectric tests of the search result list against a StandInServer on a free port. setUp starts
 * the server and puts its URL in ServerSetting.PROPERTY; tearDown stops it and clears the
 * property. open starts the list through SearchResultActivity.start from a host activity and keeps
 * it in the list field. message waits until the state message is visible and returns its text. The
 * tests check the no-routes and connection-error messages, retry after the server restarts, and
 * the original-fare view when one card is bound twice.
 */
package com.fendadex.microid.microapps.module.srp;

import static com.fendadex.microid.microapps.di.module.StandInApis.waitFor;
import static com.fendadex.microid.microapps.di.module.StandInApis.inDays;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.ServerSetting;
import com.fendadex.microid.standin.StandInServer;

import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
  private StandInServer server;

  @Before public void setUp() throws Exception {
    server = StandInServer.start(0);
    // Set only after the server has started, because the URL contains the port it picked.
    System.setProperty(ServerSetting.PROPERTY, server.url());
  }

  @After public void tearDown() {
    server.stop();
    // Cleared so that the setting does not outlive this test's server.
    System.clearProperty(ServerSetting.PROPERTY);
  }

  /**
   * open replaces this each time it runs, so the retry steps act on the list that showed the
   * connection error.
   */
  private SearchResultActivity list;

  private void open(City from, City to, String date) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    SearchResultActivity.start(host, from, to, date);
    list = Robolectric.buildActivity(SearchResultActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
  }

  private String message(City from, City to, String date) throws InterruptedException {
    open(from, to, date);
    TextView message = (TextView) list.findViewById(R.id.view_state_message);
    waitFor(() -> message.getVisibility() == View.VISIBLE);
    return message.getText().toString();
  }

  @Test public void noRoutesAndFailuresShowTheirMessages() throws Exception {
    City bengaluru = City.create(1, "Bengaluru", "Bengaluru");
    City hyderabad = City.create(4, "Hyderabad", "Hyderabad");
    // Hyderabad buses run on alternate days.
    assertEquals("No bus routes found!", message(bengaluru, hyderabad, inDays(3)));
    // The port is kept so the restarted server answers at the URL the app was already given.
    int port = URI.create(server.url()).getPort();
    // With the server down, the next search cannot connect and shows the error message.
    server.stop();
    assertEquals("Error in Connection! Please Try Again ", message(bengaluru, hyderabad, inDays(2)));

    // Retry loads again: with the server back, the routes show.
    server = StandInServer.start(port);
    // Retry loads again in the same list that showed the error.
    list.findViewById(R.id.view_state_retry).performClick();
    RecyclerView routes = (RecyclerView) list.findViewById(R.id.recyclerView_search);
    waitFor(() -> routes.getAdapter().getItemCount() > 0);
    // Once routes are shown, the state overlay is hidden.
    assertEquals(View.GONE, list.findViewById(R.id.view_state_overlay).getVisibility());
  }

  @Test public void aReusedCardShowsTheFareBeforeTheDiscount() throws Exception {
    open(City.create(1, "Bengaluru", "Bengaluru"), City.create(2, "Mysuru", "Mysuru"), inDays(2));
    RecyclerView routes = (RecyclerView) list.findViewById(R.id.recyclerView_search);
    // This pair has three trips on that day.
    waitFor(() -> routes.getAdapter().getItemCount() == 3);
    // The 14:00 has no discount, the 06:30 is 10% off; one card shows both in turn.
    RecyclerView.Adapter adapter = routes.getAdapter();
    // One holder is bound twice, to check that binding a card again resets the original-fare view
    // the earlier item set.
    RecyclerView.ViewHolder card = adapter.createViewHolder(routes, adapter.getItemViewType(1));
    adapter.bindViewHolder(card, 1);
    assertEquals(View.GONE, card.itemView.findViewById(R.id.tvOrignalFare).getVisibility());
    adapter.bindViewHolder(card, 0);
    assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.tvOrignalFare).getVisibility());
  }
}
