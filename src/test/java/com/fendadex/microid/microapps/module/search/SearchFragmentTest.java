package com.fendadex.microid.microapps.module.search;

import static com.fendadex.microid.microapps.di.module.StandInApis.waitFor;
import static com.fendadex.microid.microapps.di.module.StandInApis.inDays;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.ServerSetting;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;
import com.fendadex.microid.standin.StandInServer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
  private StandInServer server;
  /**
   * Kept so a test can recreate the same Home. Each call to openHome replaces controller, home and
   * search.
   */
  private ActivityController<HomeActivity> controller;
  private HomeActivity home;
  private SearchFragment search;

  @Before public void setUp() throws Exception {
    server = StandInServer.start(0);
    System.setProperty(ServerSetting.PROPERTY, server.url());
  }

  @After public void tearDown() {
    server.stop();
    System.clearProperty(ServerSetting.PROPERTY);
  }

  private void openHome() throws InterruptedException {
    controller = Robolectric.buildActivity(HomeActivity.class).setup();
    home = controller.get();
    search = (SearchFragment) home.getSupportFragmentManager().findFragmentByTag("current_fragment");
    waitFor(() -> shown(R.id.ll_popular_routes) && shown(R.id.ll_offers) && shown(R.id.ll_search_gallery));
  }

  private boolean shown(int id) {
    return home.findViewById(id).getVisibility() == View.VISIBLE;
  }

  private String text(int id) {
    return ((TextView) home.findViewById(id)).getText().toString();
  }

  private void click(int id) {
    home.findViewById(id).performClick();
    ShadowLooper.idleMainLooper();
  }

  /** Opens the city dialog of the row and returns its list. */
  private ListView cityList(int row) {
    click(row);
    // The city dialog is a child fragment of the search screen, tagged "BusCitySearchFragment".
    DialogFragment dialog = (DialogFragment) search.getChildFragmentManager()
        .findFragmentByTag("BusCitySearchFragment");
    return (ListView) dialog.getView().findViewById(R.id.lv_cities);
  }

  private static List<String> names(ListView list) {
    List<String> names = new ArrayList<>();
    // Reads the adapter rather than child views, so every item counts, filtered ones excepted,
    // even before layout.
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      names.add(list.getAdapter().getItem(i).toString());
    }
    return names;
  }

  private void choose(int row, String city) {
    ListView list = cityList(row);
    // indexOf returns -1 for a city not listed, so the name must match the adapter item's toString
    // exactly.
    list.performItemClick(null, names(list).indexOf(city), 0);
    ShadowLooper.idleMainLooper();
  }

  @Test public void citiesArePickedFromThePairsPopularFirst() throws Exception {
    openHome();
    assertEquals(3, ((RecyclerView) home.findViewById(R.id.rv_popular_routes)).getAdapter().getItemCount());
    assertEquals(2, ((RecyclerView) home.findViewById(R.id.rv_offers)).getAdapter().getItemCount());

    // A to city cannot be picked before a from city, and the screen says so with a toast.
    click(R.id.rl_to_city);
    assertEquals("Choose from city!", ShadowToast.getTextOfLatestToast());
    ListView from = cityList(R.id.rl_from_city);
    // The list is compared in its given order, not sorted.
    assertEquals("[Bengaluru, Hyderabad, Mysuru, Chennai]", names(from).toString());
    ((EditText) from.getRootView().findViewById(R.id.et_city_search)).setText("ch");
    // Lower-case "ch" still keeps "Chennai", so the filter ignores case.
    assertEquals("[Chennai]", names(from).toString());
    // Position 0 of the filtered adapter is Chennai.
    from.performItemClick(null, 0, 0);
    ShadowLooper.idleMainLooper();
    assertEquals("Chennai", text(R.id.tv_search_from_city));

    // To cities are those served from the from city; a from city that doesn't serve it clears it.
    assertEquals("[Bengaluru]", names(cityList(R.id.rl_to_city)).toString());
    // From Chennai the only to city is Bengaluru. Switching the from city to Hyderabad keeps it,
    // while switching to Bengaluru clears it and lists Bengaluru's own three destinations.
    choose(R.id.rl_to_city, "Bengaluru");
    choose(R.id.rl_from_city, "Hyderabad");
    assertEquals("Bengaluru", text(R.id.tv_search_to_city));
    choose(R.id.rl_from_city, "Bengaluru");
    assertEquals("", text(R.id.tv_search_to_city));
    assertEquals("[Mysuru, Chennai, Hyderabad]", names(cityList(R.id.rl_to_city)).toString());
    choose(R.id.rl_to_city, "Mysuru");

    // Reverse swaps the two cities: Bengaluru to Mysuru becomes Mysuru to Bengaluru.
    click(R.id.fab_reverse);
    assertEquals("Mysuru", text(R.id.tv_search_from_city));
    assertEquals("Bengaluru", text(R.id.tv_search_to_city));

    // A popular route shows its cities before its date is picked.
    ((RecyclerView) home.findViewById(R.id.rv_popular_routes)).getChildAt(1).performClick();
    // The second popular row is Bengaluru to Chennai. No looper idle follows the tap, so the click
    // itself sets both cities.
    assertEquals("Bengaluru", text(R.id.tv_search_from_city));
    assertEquals("Chennai", text(R.id.tv_search_to_city));
  }

  @Test public void dateRunsFromTodayToSixtyDaysOn() throws Exception {
    openHome();
    // inDays(n) is compared with the shown text, so it yields a date n days ahead in the same form
    // the screen uses.
    assertEquals(inDays(0), text(R.id.tv_search_selected_date));
    click(R.id.tv_search_next_day);
    assertEquals(inDays(1), text(R.id.tv_search_selected_date));

    click(R.id.rl_journey_date);
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // Both picker bounds are formatted to day strings, so their times of day don't affect the
    // check.
    assertEquals(inDays(0), DateUtil.formatDate(new Date(picker.getDatePicker().getMinDate())));
    assertEquals(inDays(60), DateUtil.formatDate(new Date(picker.getDatePicker().getMaxDate())));
    Date fiftyEight = DateUtil.parseDate(inDays(58));
    // Date.getYear counts from 1900, hence the +1900. getMonth is already zero-based, as
    // updateDate expects.
    picker.updateDate(fiftyEight.getYear() + 1900, fiftyEight.getMonth(), fiftyEight.getDate());
    // The picked date is applied only through the positive button.
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(inDays(58), text(R.id.tv_search_selected_date));

    // Next day stops at the date picker's last day.
    for (int i = 0; i < 5; i++) {
      // From day 58, five presses would reach day 63. The date stops at 60, so the last three
      // presses change nothing.
      click(R.id.tv_search_next_day);
    }
    assertEquals(inDays(60), text(R.id.tv_search_selected_date));
  }

  @Test public void formKeepsItsCitiesAndDateWhenRecreated() throws Exception {
    openHome();
    choose(R.id.rl_from_city, "Bengaluru");
    choose(R.id.rl_to_city, "Chennai");
    click(R.id.tv_search_next_day);
    // Recreation rebuilds Home. The search fragment must restore both cities and the date already
    // moved one day on.
    home = controller.recreate().get();
    assertEquals("Bengaluru", text(R.id.tv_search_from_city));
    assertEquals("Chennai", text(R.id.tv_search_to_city));
    assertEquals(inDays(1), text(R.id.tv_search_selected_date));
    // The results intent carries the restored values, so restoring only the text views would not
    // pass.
    click(R.id.btn_search_routes);
    Intent results = shadowOf(home).getNextStartedActivity();
    assertEquals("Chennai", ((City) results.getParcelableExtra("intent_to_city")).name());
    assertEquals(inDays(1), results.getStringExtra("intent_journey_date"));
  }

  @Test public void searchOpensTheResultsAndIsRemembered() throws Exception {
    openHome();
    click(R.id.btn_search_routes);
    // Missing cities are reported in form order, from city first.
    assertEquals("Please select From City", ShadowToast.getTextOfLatestToast());
    choose(R.id.rl_from_city, "Bengaluru");
    click(R.id.btn_search_routes);
    assertEquals("Please select To City", ShadowToast.getTextOfLatestToast());
    choose(R.id.rl_to_city, "Mysuru");
    click(R.id.tv_search_next_day);
    click(R.id.btn_search_routes);
    Intent results = shadowOf(home).getNextStartedActivity();
    assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
    // The date reaches the results screen as the same formatted string shown on the form.
    assertEquals(inDays(1), results.getStringExtra("intent_journey_date"));

    // The routes of the day, by departure, the sold-out mini coach last; a row opens its seat chart.
    SearchResultActivity list = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
    RecyclerView routes = (RecyclerView) list.findViewById(R.id.recyclerView_search);
    waitFor(() -> routes.getChildCount() == 3);
    assertEquals("Bengaluru to Mysuru", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
    List<String> departures = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      departures.add(((TextView) routes.getChildAt(i).findViewById(R.id.tvDepartTime)).getText().toString());
    }
    // 14:00 comes after 22:15 despite its earlier time.
    assertEquals("[06:30, 22:15, 14:00]", departures.toString());
    // Row 1 is the 22:15 departure, labelled Non-AC Sleeper. Its Route travels to the seat chart
    // as a parcelable extra.
    routes.getChildAt(1).performClick();
    Intent seatChart = shadowOf(list).getNextStartedActivity();
    assertEquals(SeatChartActivity.class.getName(), seatChart.getComponent().getClassName());
    assertEquals("Non-AC Sleeper", ((Route) seatChart.getParcelableExtra("intent_route")).busLabel());

    // The next visit shows the search among the recent ones; a tap searches it again.
    openHome();
    RecyclerView recent = (RecyclerView) home.findViewById(R.id.rv_recent_search);
    waitFor(() -> shown(R.id.ll_recent_search) && recent.getChildCount() == 1);
    View row = recent.getChildAt(0);
    assertEquals("Bengaluru - Mysuru", ((TextView) row.findViewById(R.id.tv_popular_route_code)).getText().toString());
    // The tap fills the form from the saved search and starts the results straight away.
    row.performClick();
    assertEquals("Mysuru", text(R.id.tv_search_to_city));
    Intent again = shadowOf(home).getNextStartedActivity();
    // The repeated search must carry cities and date equal to those of the first search's intent.
    for (String extra : new String[] {"intent_from_city", "intent_to_city", "intent_journey_date"}) {
      assertEquals(results.getExtras().get(extra), again.getExtras().get(extra));
    }
  }
}
