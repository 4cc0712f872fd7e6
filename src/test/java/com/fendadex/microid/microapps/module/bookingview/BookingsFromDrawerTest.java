package com.fendadex.microid.microapps.module.bookingview;

import static com.fendadex.microid.microapps.di.module.StandInApis.waitFor;
import static com.fendadex.microid.microapps.di.module.StandInApis.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.di.module.StandInApis;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.home.HomeDrawer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** View booking, cancel booking and My bookings, each opened from Home's drawer. */
@RunWith(RobolectricTestRunner.class)
public class BookingsFromDrawerTest {
  private HomeDrawer app;
  private StandInApis apis;
  private HomeActivity home;

  @Before public void setUp() throws Exception {
    app = new HomeDrawer();
    apis = app.apis;
    home = app.home;
  }

  @After public void tearDown() {
    // Lets the debounced buttons, which share one static flag, take clicks again.
    ShadowLooper.idleMainLooper();
    // Closing the drawer also releases its APIs.
    app.close();
  }

  @Test public void viewBookingShowsAndSavesItAndOffersCancel() throws Exception {
    app.open(R.id.nav_view_booking);
    submit(R.id.et_view_booking_pnr_no, R.id.btn_view_booking_details, "MR4001");
    Activity details = Robolectric.buildActivity(ViewBookings.class, started(home, ViewBookings.class)).setup().get();
    // The cancel button is shown only after the details have loaded, so waiting on it waits for
    // the whole screen.
    waitFor(() -> details.findViewById(R.id.btn_ticket_view_cancel_booking).isShown());
    assertEquals("MR4001", text(details, R.id.tv_ticket_pnr_no));
    assertEquals("Asha Rao", text(details, R.id.tv_ticket_pax_name));
    // Reads the from and to labels joined with no separator.
    assertEquals("Bengaluru, Mysuru", text(details, R.id.tv_ticket_from_city) + text(details, R.id.tv_tickcet_to_city));
    assertEquals("9,10", text(details, R.id.tv_ticket_seat_no));
    assertEquals("Booked", text(details, R.id.tv_ticket_bookinng_status));
    // Viewing the booking also saved it locally, where it is listed as upcoming.
    assertEquals("MR4001", first(apis.bookingApi.getMyBookings()).upcoming().get(0).pnrNumber());

    assertEquals("Cancel ticket", text(details, R.id.btn_ticket_view_cancel_booking));
    details.findViewById(R.id.btn_ticket_view_cancel_booking).performClick();
    assertEquals("MR4001", started(details, CancelBookingActivity.class).getStringExtra("intent_pnr_no"));
  }

  @Test public void cancelBookingCancelsAtServerAndLocallyThenGoesHome() throws Exception {
    // Saves MR4001 locally first, so the cancellation has a local booking to mark as cancelled.
    apis.bookingApi.saveBooking(first(apis.bookingApi.getBookingDetails("MR4001")));
    double refund = first(apis.bookingApi.isTicketCancellable("MR4001")).refundAmount();
    app.open(R.id.nav_cancel_booking);
    submit(R.id.et_pnr_no, R.id.btn_cancel_booking, "MR4001");
    Activity cancel = Robolectric.buildActivity(CancelBookingActivity.class, started(home, CancelBookingActivity.class)).setup().get();
    // The refund is shown with two decimals after the rupee sign; for example, 450.5 shows as "₹
    // 450.50".
    assertEquals(String.format("₹ %.2f", refund), text(cancel, R.id.tv_cancellation_refund_amount));

    cancel.findViewById(R.id.btn_confirm_cancel_booking).performClick();
    waitFor(() -> cancel.findViewById(R.id.tv_cancellation_response).isShown());
    assertEquals("Ticket Cancelled Successfully", text(cancel, R.id.tv_cancellation_response));
    // The server now reports status "C", and the local list has moved the booking to cancelled.
    assertEquals("C", first(apis.bookingApi.getBookingDetails("MR4001")).bookingStatus());
    assertEquals("MR4001", first(apis.bookingApi.getMyBookings()).cancelled().get(0).pnrNumber());
    // After a cancellation the same button turns into "Go to home" and starts HomeActivity.
    assertEquals("Go to home", text(cancel, R.id.btn_confirm_cancel_booking));
    cancel.findViewById(R.id.btn_confirm_cancel_booking).performClick();
    started(cancel, HomeActivity.class);
  }

  @Test public void myBookingsListsUpcomingCancelledAndPastAndOpensOne() throws Exception {
    app.open(R.id.nav_my_booking);
    View list = home.getSupportFragmentManager().findFragmentByTag("current_fragment").getView();
    // With nothing saved yet the list shows its empty-state message.
    waitFor(() -> list.findViewById(R.id.view_state_message).isShown());
    assertEquals("No bookings found!", text(list, R.id.view_state_message));

    for (String pnr : new String[] {"MR4001", "MR4002", "MR4003", "MR4004"}) {
      apis.bookingApi.saveBooking(first(apis.bookingApi.getBookingDetails(pnr)));
    }
    // Switching to another drawer item and back makes My bookings load again, now with the four
    // saved bookings.
    app.open(R.id.nav_view_booking);
    app.open(R.id.nav_my_booking);
    RecyclerView bookings = home.findViewById(R.id.rcv_my_bookings);
    waitFor(() -> bookings.getAdapter().getItemCount() > 0);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < bookings.getAdapter().getItemCount(); i++) {
      rows.add(row(bookings, i));
    }
    // A cancelled booking is listed as cancelled whatever its journey date.
    assertEquals(Arrays.asList("Upcoming trips", "MR4001", "MR4004", "Cancelled trips", "MR4003", "Past trips", "MR4002"), rows);
  }

  @Test public void blankOrUnknownPnrFindsNoBooking() throws Exception {
    app.open(R.id.nav_view_booking);
    // A blank PNR starts no lookup: no progress overlay appears and no activity is started.
    submit(R.id.et_view_booking_pnr_no, R.id.btn_view_booking_details, "  ");
    assertFalse(home.getSupportFragmentManager().findFragmentByTag("current_fragment").getView()
        .findViewById(R.id.view_state_overlay).isShown());
    assertNull(shadowOf(home).getNextStartedActivity());

    // An unknown PNR gets a red answer on the same screen. The view and cancel screens use
    // different texts, one with "!" and one without.
    submit(R.id.et_view_booking_pnr_no, R.id.btn_view_booking_details, "MR0000");
    assertRedAnswer(R.id.tv_view_booking_response, "Invalid PNR!");
    app.open(R.id.nav_cancel_booking);
    submit(R.id.et_pnr_no, R.id.btn_cancel_booking, "MR0000");
    assertRedAnswer(R.id.tv_cancel_booking_response, "Invalid PNR");
    assertNull(shadowOf(home).getNextStartedActivity());
  }

  /**
   * MR4002's journey is past, so the cancel screen refuses it and the details screen's button only
   * goes home.
   */
  @Test public void bookingPastItsJourneyCannotBeCancelled() throws Exception {
    app.open(R.id.nav_cancel_booking);
    submit(R.id.et_pnr_no, R.id.btn_cancel_booking, "MR4002");
    assertRedAnswer(R.id.tv_cancel_booking_response, "Cancellation is closed for this journey");
    assertNull(shadowOf(home).getNextStartedActivity());

    app.open(R.id.nav_view_booking);
    submit(R.id.et_view_booking_pnr_no, R.id.btn_view_booking_details, "MR4002");
    Activity details = Robolectric.buildActivity(ViewBookings.class, started(home, ViewBookings.class)).setup().get();
    waitFor(() -> details.findViewById(R.id.btn_ticket_view_cancel_booking).isShown());
    assertEquals("Go to home", text(details, R.id.btn_ticket_view_cancel_booking));
    details.findViewById(R.id.btn_ticket_view_cancel_booking).performClick();
    started(details, HomeActivity.class);
  }

  private void submit(int input, int button, String pnr) {
    ((TextView) home.findViewById(input)).setText(pnr);
    // Lets any pending debounce end first, or the click would be dropped.
    ShadowLooper.idleMainLooper();
    home.findViewById(button).performClick();
  }

  /**
   * Waits for the answer to appear, then checks its text and that it is drawn in colorRed.
   */
  private void assertRedAnswer(int id, String answer) throws Exception {
    waitFor(() -> home.findViewById(id).isShown());
    assertEquals(answer, text(home.findViewById(android.R.id.content), id));
    assertEquals(ContextCompat.getColor(home, R.color.colorRed), ((TextView) home.findViewById(id)).getCurrentTextColor());
  }

  /** A header's text, or the PNR of the booking whose details a tap on the row opens. */
  private String row(RecyclerView list, int position) throws Exception {
    RecyclerView.Adapter adapter = list.getAdapter();
    // Creates and binds a holder outside the list, so every position can be read without scrolling
    // or layout.
    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
    adapter.bindViewHolder(holder, position);
    // Header rows are plain TextViews. Any other row is tapped, and the BookingDetails it starts
    // ViewBookings with gives the PNR.
    if (holder.itemView instanceof TextView) return ((TextView) holder.itemView).getText().toString();
    holder.itemView.performClick();
    BookingDetails details = started(home, ViewBookings.class).getParcelableExtra("intent_booking_details");
    return details.pnrNumber();
  }

  private static Intent started(Activity from, Class<? extends Activity> screen) throws Exception {
    // Waits for a started intent, then pops it. The test fails if the intent names a different
    // activity than expected.
    waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return intent;
  }

  private static String text(Activity activity, int id) {
    return text(activity.findViewById(android.R.id.content), id);
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

}
