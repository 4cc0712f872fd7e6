package com.fendadex.microid.microapps.module.bookinginfo;

import static com.fendadex.microid.microapps.di.module.StandInApis.waitFor;
import static com.fendadex.microid.microapps.module.seatchart.SeatChartActivityTest.openChart;
import static com.fendadex.microid.microapps.module.seatchart.SeatChartActivityTest.route;
import static com.fendadex.microid.microapps.module.seatchart.SeatChartActivityTest.seat;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.bookinginfo.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.ChoosePickupFragment;
import com.fendadex.microid.coreui.bookinginfo.PassengerDetailFragment;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.di.module.StandInApis;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;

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
public class BookingInfoActivityTest {
  /**
   * Rebuilt for each test and closed in tearDown, so every test gets its own server and database.
   */
  private StandInApis apis;
  private ActivityController<BookingInfoActivity> controller;
  private BookingInfoActivity activity;
  private ViewPager pager;

  @Before public void setUp() throws Exception {
    apis = new StandInApis();
    // Seats 1 and 2 picked on the seat chart, then book.
    SeatChartActivity chart = openChart(route(apis, "Mysuru", "Volvo AC Seater", 3));
    seat(chart.getWindow().getDecorView(), "1").performClick();
    seat(chart.getWindow().getDecorView(), "2").performClick();
    chart.findViewById(R.id.btn_book_now).performClick();
    // Starts the wizard from the intent the Book now tap produced, so the two picked seats travel
    // with it.
    controller = Robolectric.buildActivity(BookingInfoActivity.class, shadowOf(chart).getNextStartedActivity()).setup();
    shown();
  }

  private void shown() {
    // Reads activity and pager again from the controller, because recreate() replaces the activity
    // instance.
    activity = controller.get();
    pager = activity.findViewById(R.id.vp_booking_info);
    // The adapter is set only after the data arrives, so pages and titles do not exist until it is
    // non-null.
    waitFor(() -> pager.getAdapter() != null);
  }

  @After public void tearDown() {
    // Lets the last tap's debounce end, or the next test's first tap is dropped.
    ShadowLooper.idleMainLooper();
    apis.close();
  }

  /**
   * Returns the view of the first attached fragment of that type; a test fails if the step's
   * fragment is not attached.
   */
  private <T extends Fragment> View page(Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) return fragment.getView();
    }
    throw new AssertionError(type + " not shown");
  }

  private void pickFirst(Class<? extends Fragment> type) {
    RecyclerView list = page(type).findViewById(R.id.rcv_locations);
    // Lays the list out at 1000 x 1000 so it has child views; without this getChildAt(0) would be
    // null.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 1000);
    list.getChildAt(0).performClick();
  }

  private String title() {
    return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
  }

  /** Fills the passenger row of that index; gender is R.id.rb_male, R.id.rb_female or 0 for none. */
  private void passenger(int index, String name, String age, int gender) {
    View row = ((ViewGroup) page(PassengerDetailFragment.class).findViewById(R.id.ll_passenger_details)).getChildAt(index);
    ((EditText) row.findViewById(R.id.et_passenger_name)).setText(name);
    ((EditText) row.findViewById(R.id.et_passenger_age)).setText(age);
    // Passing 0 clears the gender group, so a gender set earlier on that row does not linger.
    if (gender != 0) ((RadioButton) row.findViewById(gender)).setChecked(true);
    else ((RadioGroup) row.findViewById(R.id.rg_passenger_gender)).clearCheck();
  }

  private void toPassengers() {
    // Picking pickup then dropoff moves the pager to the passenger page, index 2.
    pickFirst(ChoosePickupFragment.class);
    pickFirst(ChooseDropoffFragment.class);
  }

  private void submitPassengers(String refusal) {
    // A tap counts once the previous one has been let through.
    ShadowLooper.idleMainLooper();
    page(PassengerDetailFragment.class).findViewById(R.id.btn_submit).performClick();
    // A null refusal only submits. Otherwise the toast must match, and the pager must still be on
    // the passenger page, index 2.
    if (refusal != null) {
      assertEquals(refusal, ShadowToast.getTextOfLatestToast());
      assertEquals(2, pager.getCurrentItem());
    }
  }

  @Test public void stepsThroughPickupDropoffAndPassengersToCheckout() {
    // Each step stays put until its input is given.
    assertEquals("Choose from 3 pickup locations", title());
    // Moving on with no pickup chosen shows a toast and leaves the pager on page 0.
    activity.onNext();
    assertEquals("Choose pickup!", ShadowToast.getTextOfLatestToast());
    assertEquals(0, pager.getCurrentItem());
    pickFirst(ChoosePickupFragment.class);
    assertEquals(1, pager.getCurrentItem());

    activity.onNext();
    assertEquals("Choose dropoff!", ShadowToast.getTextOfLatestToast());
    pickFirst(ChooseDropoffFragment.class);
    assertEquals("Passenger detail", title());

    // Submitting empty rows is refused for the first seat's name before anything else.
    submitPassengers("Enter name for seat 1!");
    passenger(0, "Asha Rao", "31", R.id.rb_female);
    passenger(1, "Vikram Rao", "34", R.id.rb_male);
    submitPassengers(null);
    assertEquals("Customer contact details", title());

    // The review page hands everything on to checkout.
    View review = activity.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof CheckoutReviewFragment).findFirst().get().getView();
    ((EditText) review.findViewById(R.id.et_mobile_primary)).setText("9000000000");
    ((EditText) review.findViewById(R.id.et_mobile_email)).setText("asha@example.com");
    // Lets the earlier submit's debounce end so this tap is not dropped.
    ShadowLooper.idleMainLooper();
    review.findViewById(R.id.bt_submit).performClick();
    // The checkout intent carries the request under "intent_booking_request". The first
    // passenger's name becomes the booking's passengerName, and the seat order follows the rows.
    BookingRequest request = shadowOf(activity).getNextStartedActivity().getParcelableExtra("intent_booking_request");
    assertEquals("Majestic", request.pickup().pickupName());
    assertEquals("Mysuru Bus Stand", request.dropoff().dropoffName());
    assertEquals("Asha Rao", request.passengerName());
    // Female maps to "F" in the passenger detail, and seat 1 belongs to row 0.
    assertEquals("F", request.paxDetails().get(0).gender());
    assertEquals("1", request.paxDetails().get(0).seatNo());
    assertEquals("Vikram Rao", request.paxDetails().get(1).paxName());
    assertEquals(34, request.paxDetails().get(1).age());
  }

  /**
   * After recreation the new activity keeps the pickup step passed at index 1, and still refuses
   * dropoff until one is chosen.
   */
  @Test public void aRecreatedScreenStillChecksItsStep() {
    pickFirst(ChoosePickupFragment.class);
    controller.recreate();
    shown();
    assertEquals(1, pager.getCurrentItem());
    activity.onNext();
    assertEquals("Choose dropoff!", ShadowToast.getTextOfLatestToast());
    // Lets the onNext debounce end before the next tap.
    ShadowLooper.idleMainLooper();
    pickFirst(ChooseDropoffFragment.class);
    assertEquals("Passenger detail", title());
  }

  @Test public void aSwipeDoesNotSkipAStep() {
    long t = SystemClock.uptimeMillis();
    // Drags from x = 900 to x = 100 in eight 100-pixel moves over 1000 ms, a right-to-left swipe
    // that would normally turn the page.
    pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 500, 0));
    for (int x = 800; x >= 100; x -= 100)
      pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 - x, MotionEvent.ACTION_MOVE, x, 500, 0));
    pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 500, 0));
    ShadowLooper.idleMainLooper();
    assertEquals(0, pager.getCurrentItem());
    assertEquals("Choose from 3 pickup locations", title());
  }

  /**
   * Both an empty age and 121 are refused with the same message for seat 2. A valid age with no
   * gender is refused next.
   */
  @Test public void everyPassengerNeedsAgeAndGender() {
    toPassengers();
    passenger(0, "Asha Rao", "31", R.id.rb_female);
    passenger(1, "Vikram Rao", "", R.id.rb_male);
    submitPassengers("Enter valid age for seat 2!");
    passenger(1, "Vikram Rao", "121", R.id.rb_male);
    submitPassengers("Enter valid age for seat 2!");
    passenger(1, "Vikram Rao", "34", 0);
    submitPassengers("Choose gender for seat 2!");
  }
}
