/*
 * Robolectric tests of the seat chart screen, each working against a fresh StandInApis that setUp
 * makes and tearDown closes. Each test gets a trip with route and opens the chart the same way:
 * SeatChartActivity.start on a plain host activity, then the activity is built from the intent
 * that start recorded. The tests check which seats are sold, the seat and fare text, the six-seat
 * limit, the tabs for a two-deck bus, the cancellation policy menu, and that a selection is kept
 * when the activity is recreated. The helpers seat and countEnabled walk the view tree recursively
 * and match only seat_icon buttons.
 */
package com.fendadex.microid.microapps.module.seatchart;

import static com.fendadex.microid.microapps.di.module.StandInApis.waitFor;
import static com.fendadex.microid.microapps.di.module.StandInApis.first;
import static com.fendadex.microid.microapps.di.module.StandInApis.inDays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.di.module.StandInApis;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.cancellationpolicy.CancellationPolicyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeatChartActivityTest {
  /**
   * A new instance for each test. route reads city pairs and trips from it, so no data is shared
   * between tests.
   */
  private StandInApis apis;

  @Before public void setUp() throws Exception {
    apis = new StandInApis();
  }

  @After public void tearDown() {
    // Lets the last tap's debounce end, or the next test's first tap is dropped.
    ShadowLooper.idleMainLooper();
    // Closed only after the looper has run its pending work, so that work does not reach closed
    // APIs.
    apis.close();
  }

  /** The bus of that label from Bengaluru to the city, that many days ahead. */
  public static Route route(StandInApis apis, String to, String label, int days) {
    CityPair pair = first(apis.routeApi.getCityPair()).stream()
        .filter(p -> p.fromCity().name().equals("Bengaluru") && p.toCity().name().equals(to)).findFirst().get();
    // Asks for the trips of the pair's own City objects on the date inDays(days) gives. If several
    // buses share the label, the first one is used.
    return first(apis.routeApi.getRoutes(pair.fromCity(), pair.toCity(), inDays(days))).stream()
        .filter(r -> r.busLabel().equals(label)).findFirst().get();
  }

  /**
   * Depth-first search for a seat_icon Button whose text equals seatId, taking children in order;
   * returns the first match or null. A sold seat is found by the text "Sold", not by its number.
   */
  public static Button seat(View view, String seatId) {
    if (view instanceof Button && view.getId() == R.id.seat_icon && ((Button) view).getText().toString().equals(seatId)) {
      return (Button) view;
    }
    // A view that is neither a matching button nor a ViewGroup ends the search down that branch
    // with null.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        Button found = seat(((ViewGroup) view).getChildAt(i), seatId);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * The chart is built from the intent that start wrote, so it gets exactly the extras the app
   * would pass. It returns only when seat 1 is drawn, so callers can assume the seats have loaded.
   */
  public static SeatChartActivity openChart(Route route) throws InterruptedException {
    // A search result row starts it from its own screen.
    Activity results = Robolectric.buildActivity(Activity.class).setup().get();
    SeatChartActivity.start(results, route);
    // Robolectric records started intents instead of launching them; this takes the one start
    // queued on the host.
    Intent intent = shadowOf(results).getNextStartedActivity();
    SeatChartActivity activity = Robolectric.buildActivity(SeatChartActivity.class, intent).setup().get();
    // The seats appear only after setup, so the chart stays empty until this condition holds.
    waitFor(() -> seat(activity.getWindow().getDecorView(), "1") != null);
    return activity;
  }

  /**
   * Single-deck trip: tabs hidden, sold seats disabled, and the two chosen seats are passed on to
   * BookingInfoActivity.
   */
  @Test public void chartShowsTakenSeatsAndBookOpensBookingInfo() throws Exception {
    // Seats 9 and 10 of this trip are booked already.
    SeatChartActivity activity = openChart(route(apis, "Mysuru", "Volvo AC Seater", 3));
    View chart = activity.getWindow().getDecorView();
    // With only one deck there is nothing to switch between, so the tab layout is gone.
    assertEquals(View.GONE, activity.findViewById(R.id.seat_chart_tab_layout).getVisibility());
    // 40 seats on one deck; the two taken ones show "Sold" and take no taps.
    assertEquals(null, seat(chart, "9"));
    assertFalse(seat(chart, "Sold").isEnabled());
    // countEnabled counts seat_icon buttons only, so other buttons on the screen do not add to the
    // 38.
    assertEquals(38, countEnabled(chart));
    // Book stays disabled while no seat is selected.
    assertFalse(activity.findViewById(R.id.btn_book_now).isEnabled());

    seat(chart, "1").performClick();
    seat(chart, "2").performClick();
    assertTrue(seat(chart, "2").isSelected());
    // The chosen seat numbers are joined with a comma and a space.
    assertEquals("1, 2", ((TextView) activity.findViewById(R.id.tv_seat_number)).getText().toString());
    // 438 a seat as the chart prices it: 450 base + 23 tax + 10 charge, less 10% of the base.
    assertEquals("Book ₹ 876", ((TextView) activity.findViewById(R.id.btn_book_now)).getText().toString());

    // The booking goes out as a BookingRequest under the intent_booking_request extra; its size of
    // 2 shows that both seats 1 and 2 went across.
    activity.findViewById(R.id.btn_book_now).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(BookingInfoActivity.class.getName(), intent.getComponent().getClassName());
    BookingRequest request = intent.getParcelableExtra("intent_booking_request");
    assertEquals(2, request.selectedSeats().size());
  }

  /**
   * A two-deck bus shows tabs labelled with each deck's seat count. The menu opens the route's
   * policy list. A chart rebuilt from only its intent still passes the right route to that menu.
   */
  @Test public void menuOpensTheRoutesCancellationPolicy() throws Exception {
    // This bus has a seater deck and a sleeper deck, each under its own tab.
    SeatChartActivity activity = openChart(route(apis, "Chennai", "AC Seater Sleeper", 5));
    TabLayout tabs = activity.findViewById(R.id.seat_chart_tab_layout);
    // Unlike the single-deck chart, two decks make the tab layout visible.
    assertEquals(View.VISIBLE, tabs.getVisibility());
    assertEquals("Lower (32)", tabs.getTabAt(0).getText().toString());
    assertEquals("Upper (15)", tabs.getTabAt(1).getText().toString());

    // clickMenuItem calls the activity's menu handler directly; the intent it starts is then used
    // to build the policy screen.
    shadowOf(activity).clickMenuItem(R.id.item_cancellation_policy);
    CancellationPolicyActivity policy = Robolectric.buildActivity(CancellationPolicyActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
    RecyclerView list = policy.findViewById(R.id.rcv_cancellation_policy);
    // The list's adapter is set only after loading, so the test waits for it before asking for any
    // layout.
    waitFor(() -> list.getAdapter() != null);
    // A RecyclerView creates no child rows until it is measured and laid out; 1000 by 1000 pixels
    // is room for all three rows.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 1000);
    assertEquals(3, list.getChildCount());
    assertEquals("Before 2 Days", ((TextView) list.getChildAt(0).findViewById(R.id.tv_cancellation_policy_time_before_dep)).getText().toString());
    assertEquals("10%", ((TextView) list.getChildAt(0).findViewById(R.id.tv_cancellation_policy_pct)).getText().toString());

    // After its process was killed, the system recreates a chart from its intent alone.
    Route mysuru = route(apis, "Mysuru", "Volvo AC Seater", 3);
    SeatChartActivity restored = Robolectric.buildActivity(SeatChartActivity.class,
        new Intent(activity, SeatChartActivity.class).putExtra("intent_route", mysuru)).setup().get();
    shadowOf(restored).clickMenuItem(R.id.item_cancellation_policy);
    // The menu hands on the route from intent_route itself, so the rebuilt chart needs nothing
    // from an earlier instance.
    assertEquals(mysuru, shadowOf(restored).getNextStartedActivity().getParcelableExtra("intent_route"));
  }

  /**
   * Seven taps: the seventh is refused with a toast, so six seats stay selected at 438 each. Later
   * steps check that removing a seat, or coming back from booking info, updates the fare and the
   * button.
   */
  @Test public void atMostSixSeatsAndTheFareFollowsTheSelection() throws Exception {
    SeatChartActivity activity = openChart(route(apis, "Mysuru", "Volvo AC Seater", 3));
    View chart = activity.getWindow().getDecorView();
    TextView book = activity.findViewById(R.id.btn_book_now);
    for (int i = 1; i <= 7; i++) seat(chart, String.valueOf(i)).performClick();
    assertEquals("Only 6 seats can be booked!", ShadowToast.getTextOfLatestToast());
    assertFalse(seat(chart, "7").isSelected());
    // Six seats at 438: 6 × 438 = 2628.
    assertEquals("Book ₹ 2628", book.getText().toString());

    // Tapping a selected seat clears it, which leaves seats 2 to 6.
    seat(chart, "1").performClick();
    assertEquals("2, 3, 4, 5, 6", ((TextView) activity.findViewById(R.id.tv_seat_number)).getText().toString());
    // Five seats: 5 × 438 = 2190.
    assertEquals("Book ₹ 2190", book.getText().toString());

    // Back from booking info without booking, the selection starts over.
    book.performClick();
    // Delivers RESULT_CANCELED for the booking info screen that the chart started, as if the user
    // came back without booking.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
    assertFalse(seat(chart, "2").isSelected());
    assertFalse(book.isEnabled());
    seat(chart, "3").performClick();
    // One seat costs 438: 1 × 438.
    assertEquals("Book ₹ 438", book.getText().toString());
    // Clearing the only seat disables book again and shows the prompt text in place of a fare.
    seat(chart, "3").performClick();
    assertFalse(book.isEnabled());
    assertEquals("Select seats to proceed", book.getText().toString());
  }

  /**
   * Selects seats 1 and 2, then recreates the activity through its controller and checks that both
   * seats are still selected and book is enabled.
   */
  @Test public void selectionSurvivesRecreation() throws Exception {
    Activity results = Robolectric.buildActivity(Activity.class).setup().get();
    SeatChartActivity.start(results, route(apis, "Mysuru", "Volvo AC Seater", 3));
    ActivityController<SeatChartActivity> controller = Robolectric.buildActivity(
        SeatChartActivity.class, shadowOf(results).getNextStartedActivity()).setup();
    waitFor(() -> seat(controller.get().getWindow().getDecorView(), "1") != null);
    seat(controller.get().getWindow().getDecorView(), "1").performClick();
    // Runs pending main-looper work between the two taps, as tearDown does at the end of each
    // test.
    ShadowLooper.idleMainLooper();
    seat(controller.get().getWindow().getDecorView(), "2").performClick();

    // recreate() saves instance state, destroys the activity and creates a new one from the saved
    // bundle.
    SeatChartActivity recreated = controller.recreate().get();
    View chart = recreated.getWindow().getDecorView();
    // The new chart loads its seats again, so the test waits for them before reading their state.
    waitFor(() -> seat(chart, "2") != null);
    assertTrue(seat(chart, "1").isSelected() && seat(chart, "2").isSelected());
    assertTrue(recreated.findViewById(R.id.btn_book_now).isEnabled());
  }

  /**
   * Counts enabled seat_icon buttons in the tree, looking inside ViewGroups. A seat button is
   * counted without looking at its children, and any other view adds 0.
   */
  static int countEnabled(View view) {
    if (view instanceof Button && view.getId() == R.id.seat_icon) return view.isEnabled() ? 1 : 0;
    int count = 0;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += countEnabled(((ViewGroup) view).getChildAt(i));
    }
    return count;
  }
}
