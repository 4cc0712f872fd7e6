/*
 * Opens the shared search results screen for this app. start packs the two cities, the date and
 * the build's agent id into the intent. initDependencies injects through the app component, and a
 * picked route opens its seat chart.
 */
package com.fendadex.microid.microapps.module.srp;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreui.srp.AbsSearchResultActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;

public class SearchResultActivity extends AbsSearchResultActivity {

  /**
   * The date is the search date, "dd-MM-yyyy"; the agent id decides which rows show a bus suffix.
   */
  public static void start(Context context, City fromCity, City toCity, String date) {
    Intent starter = new Intent(context, SearchResultActivity.class);
    starter.putExtra(INTENT_FROM_CITY, fromCity);
    starter.putExtra(INTENT_TO_CITY, toCity);
    starter.putExtra(INTENT_JOURNEY_DATE, date);
    // The agent id comes from the build config, not from the caller, so every launch through start
    // carries the same one.
    starter.putExtra(INTENT_AGENT_ID, BuildConfig.AGENT_ID);
    context.startActivity(starter);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override public void onRouteSelected(Route route) {
    SeatChartActivity.start(this, route);
  }
}
