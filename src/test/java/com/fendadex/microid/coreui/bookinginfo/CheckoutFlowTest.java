/*
 * Drives the booking screens under Robolectric. bookingInfo opens BookingInfoActivity for chosen
 * seats, review fills the pickup, drop-off and passenger pages until the review fragment shows,
 * and checkout submits a valid contact and builds the CheckoutActivity it starts. Results arrive
 * asynchronously, so the helpers poll with waitFor, and click idles the main looper after each
 * tap. Payment is finished by reading the server's redirect and handing it to the WebView client,
 * after which the tests read result codes, toasts and the result screen.
 */
package com.fendadex.microid.coreui.bookinginfo;

import static com.fendadex.microid.microapps.di.module.StandInApis.waitFor;
import static com.fendadex.microid.microapps.di.module.StandInApis.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.microapps.di.module.StandInApis;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivityTest;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The review page, checkout and booking result, from booking info opened as the seat chart opens
 * it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutFlowTest {
  private StandInApis apis;

  @Before public void setUp() throws Exception {
    apis = new StandInApis();
  }

  @After public void tearDown() {
    apis.close();
  }

  /** Booking info for seats of the Volvo to Mysuru in three days. */
  private AbsBookingInfoActivity bookingInfo(String... seatIds) throws Exception {
    Route route = SeatChartActivityTest.route(apis, "Mysuru", "Volvo AC Seater", 3);
    List<Seat> seats = new ArrayList<>();
    // Seats are taken from the first deck in chart order, whatever order the ids are given in, and
    // an id not on that deck is skipped.
    for (Seat seat : first(apis.routeApi.getSeatChart(route)).decks().get(0).seats()) {
      for (String id : seatIds) if (seat.seatId().equals(id)) seats.add(seat);
    }
    // The bare Activity is only the context for start; the intent it started is read back from its
    // shadow and built into the real BookingInfoActivity.
    Activity seatChart = Robolectric.setupActivity(Activity.class);
    BookingInfoActivity.start(seatChart, 201, route, seats);
    AbsBookingInfoActivity activity = Robolectric.buildActivity(BookingInfoActivity.class,
        shadowOf(seatChart).getNextStartedActivity()).setup().visible().get();
    // Later steps look up pages in the pager, so this waits until its adapter is set.
    waitFor(() -> activity.vpBookingInfo.getAdapter() != null);
    return activity;
  }

  private static <T extends Fragment> T page(AbsBookingInfoActivity activity, Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
      if (type.isInstance(fragment)) return type.cast(fragment);
    // A missing page fails the test with the type's name.
    throw new AssertionError(type);
  }

  private static void clickRow(RecyclerView list, int position) throws Exception {
    // A row exists only once the list has laid it out, which can follow an asynchronous load.
    waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
    click(list.findViewHolderForAdapterPosition(position).itemView);
  }

  /** Steps through pickup, drop-off and passengers to the review page. */
  private AbsCheckoutReviewFragment review(AbsBookingInfoActivity activity) throws Exception {
    // Picks the second pickup point and the first drop-off point.
    clickRow(page(activity, ChoosePickupFragment.class).getView().findViewById(R.id.rcv_locations), 1);
    clickRow(page(activity, ChooseDropoffFragment.class).getView().findViewById(R.id.rcv_locations), 0);
    View passengers = page(activity, PassengerDetailFragment.class).getView();
    ViewGroup rows = passengers.findViewById(R.id.ll_passenger_details);
    // Row i gets the name Pax i and the age 3i, so row 1 gets Pax 1 and 31.
    for (int i = 0; i < rows.getChildCount(); i++) {
      ((EditText) rows.getChildAt(i).findViewById(R.id.et_passenger_name)).setText("Pax " + i);
      ((EditText) rows.getChildAt(i).findViewById(R.id.et_passenger_age)).setText("3" + i);
      click(rows.getChildAt(i).findViewById(R.id.rb_female));
    }
    click(passengers.findViewById(R.id.btn_submit));
    // Page 3 is the review page; if validation kept the pager elsewhere, the latest toast becomes
    // the failure message.
    assertEquals(ShadowToast.getTextOfLatestToast(), 3, activity.vpBookingInfo.getCurrentItem());
    return page(activity, AbsCheckoutReviewFragment.class);
  }

  /** Clicks and lets the main looper run, which also ends the click debouncing of the bindings. */
  private static void click(View view) {
    view.performClick();
    // Pending posts run now, so views updated by the click are current when the next line reads
    // them.
    ShadowLooper.idleMainLooper();
  }

  private static void type(View page, int id, String text) {
    ((EditText) page.findViewById(id)).setText(text);
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private static String priceBreakup(View page) {
    RecyclerView rows = page.findViewById(R.id.rcv_price_breakup);
    // Measuring and laying out at a fixed size lets the list create a child view per row, which
    // getChildCount below counts.
    rows.measure(0, 0);
    rows.layout(0, 0, 1000, 2000);
    StringBuilder breakup = new StringBuilder();
    // Each row becomes "label: amount; ", for example "Total: ₹ 876; ".
    for (int i = 0; i < rows.getChildCount(); i++) {
      breakup.append(text(rows.getChildAt(i), R.id.tv_price_breakup_label)).append(": ")
          .append(text(rows.getChildAt(i), R.id.tv_price_breakup_amount)).append("; ");
    }
    return breakup.toString();
  }

  /** Submits the review page with a valid contact and opens the checkout that it starts. */
  private CheckoutActivity checkout(AbsBookingInfoActivity activity) throws Exception {
    View page = review(activity).getView();
    type(page, R.id.et_mobile_primary, "9845012345");
    type(page, R.id.et_mobile_email, "anu@example.com");
    click(page.findViewById(R.id.bt_submit));
    // The review page starts checkout for a result, and that intent carries the booking request.
    Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
    return Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
  }

  /** The payment page that checkout loads once its hold is placed. */
  private static String paymentPage(CheckoutActivity checkout) throws Exception {
    WebView web = checkout.findViewById(R.id.webView);
    // Polls until the WebView has been asked to load a URL.
    waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
    return shadowOf(web).getLastLoadedUrl();
  }

  /** Follows the payment page to its redirect and hands that to the page's client, as a WebView does. */
  private static void redirect(CheckoutActivity checkout, String page) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
    // Without this the connection would follow the redirect, and the Location header of the first
    // response would be lost.
    connection.setInstanceFollowRedirects(false);
    // Reading a header sends the request.
    String location = connection.getHeaderField("Location");
    connection.disconnect();
    WebView web = checkout.findViewById(R.id.webView);
    // Only onPageStarted is invoked, and the target page is never loaded.
    web.getWebViewClient().onPageStarted(web, location, null);
  }

  private static Activity result(CheckoutActivity checkout) {
    // Builds the result screen from the last intent that checkout started.
    return Robolectric.buildActivity(BookingResultActivity.class, shadowOf(checkout).getNextStartedActivity())
        .setup().get();
  }

  @Test public void reviewRefusesInvalidContact() throws Exception {
    AbsBookingInfoActivity activity = bookingInfo("11", "12");
    View page = review(activity).getView();
    // A nine-digit number is refused first, then, with ten digits, the address without a domain
    // suffix; each refusal comes as a toast.
    type(page, R.id.et_mobile_primary, "984501234");
    type(page, R.id.et_mobile_email, "anu@example.com");
    click(page.findViewById(R.id.bt_submit));
    assertEquals("Enter valid mobile number!", ShadowToast.getTextOfLatestToast());
    type(page, R.id.et_mobile_primary, "9845012345");
    type(page, R.id.et_mobile_email, "anu@example");
    click(page.findViewById(R.id.bt_submit));
    assertEquals("Enter valid email!", ShadowToast.getTextOfLatestToast());
    // The page is still the review page and nothing was started, so neither attempt reached
    // checkout.
    assertEquals(3, activity.vpBookingInfo.getCurrentItem());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test public void couponIsRedeemedWithTheOtpAndShowsInThePriceBreakup() throws Exception {
    AbsCheckoutReviewFragment review = review(bookingInfo("11", "12"));
    View page = review.getView();
    type(page, R.id.et_mobile_primary, "9876543210");
    // Typing the mobile number loads the coupons for it, and the button is clicked only once they
    // are there.
    waitFor(() -> review.prepaidCouponList != null);
    click(page.findViewById(R.id.bt_view_all_coupon));
    // The coupon list opens in a child fragment of the review page, the first one.
    View dialog = review.getChildFragmentManager().getFragments().get(0).getView();
    // FIRST100 and SAVE10 are coupons; the loyalty balance of this number has a list of its own.
    ViewGroup coupons = dialog.findViewById(R.id.ll_coupons);
    assertEquals("FIRST100", text(coupons.getChildAt(0), android.R.id.text1));
    assertEquals(2, coupons.getChildCount());
    assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.ll_marketing_coupons)).getChildCount());

    click(coupons.getChildAt(0));
    // The OTP entry becomes visible asynchronously after the tap.
    waitFor(() -> dialog.findViewById(R.id.ll_coupon_otp_entry).getVisibility() == View.VISIBLE);
    // The OTP is read back from the server for this number.
    type(dialog, R.id.et_coupon_otp, apis.server.lastOtp("9876543210"));
    click(dialog.findViewById(R.id.bt_coupon_otp_submit));
    waitFor(() -> review.appliedOffer != null);
    // 876 less the 100 of FIRST100 gives 776, and the breakup text doubles as the failure message.
    assertTrue(priceBreakup(page), priceBreakup(page).contains("Coupon FIRST100: ₹ -100; Total: ₹ 776;"));
  }

  @Test public void priceBreakupAddsInsuranceAndTakesOffTheCoupon() throws Exception {
    AbsBookingInfoActivity activity = bookingInfo("11", "12");
    // The breakup below works out as 900 + 46 + 20 - 90 = 876, the discount being 10% of the base.
    View page = review(activity).getView();
    // Two seats of 450 base, 23 tax and 10 charge, less the route's 10%.
    assertEquals("Base fare (2 seats): ₹ 900; Service tax: ₹ 46; Service charge: ₹ 20; Discount: ₹ -90; "
        + "Total: ₹ 876; ", priceBreakup(page));
    // Ticking insurance adds a line before the total.
    click(page.findViewById(R.id.cb_travel_insurance));
    assertTrue(priceBreakup(page).endsWith("Travel insurance: ₹ 30; Total: ₹ 906; "));

    // A typed coupon takes the same OTP step; SAVE10 is 10% of the fare after the route's discount.
    type(page, R.id.et_mobile_primary, "9845012345");
    type(page, R.id.et_mobile_email, "anu@example.com");
    type(page, R.id.et_coupon, "SAVE10");
    click(page.findViewById(R.id.tv_apply_coupon));
    AbsCheckoutReviewFragment review = page(activity, AbsCheckoutReviewFragment.class);
    // Waits for the OTP dialog, which is added as a child fragment of the review page.
    waitFor(() -> !review.getChildFragmentManager().getFragments().isEmpty());
    View dialog = review.getChildFragmentManager().getFragments().get(0).getView();
    // A wrong OTP only brings the Invalid OTP toast, and the right one follows.
    type(dialog, R.id.et_coupon_otp, "000000");
    click(dialog.findViewById(R.id.bt_coupon_otp_submit));
    waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
    type(dialog, R.id.et_coupon_otp, apis.server.lastOtp("9845012345"));
    click(dialog.findViewById(R.id.bt_coupon_otp_submit));
    waitFor(() -> review.appliedOffer != null);
    // 10% of 900 - 90 = 810 is 81, and 906 - 81 = 825.
    assertTrue(priceBreakup(page).endsWith("Travel insurance: ₹ 30; Coupon SAVE10: ₹ -81; Total: ₹ 825; "));

    // What checkout books carries the insurance and the coupon.
    click(page.findViewById(R.id.bt_submit));
    BookingRequest request = shadowOf(activity).getNextStartedActivityForResult().intent
        .getParcelableExtra("intent_booking_request");
    assertTrue(request.travelInsurance());
    assertEquals(2, request.couponId());
    // The request carries the coupon discount worked out above.
    assertEquals(81, request.couponDiscount(), 0);
  }

  @Test public void unpaidCheckoutEndsOnTheFailureScreen() throws Exception {
    CheckoutActivity checkout = checkout(bookingInfo("11"));
    String page = paymentPage(checkout);
    // The page is on the server that apis runs, with its id after id=.
    assertTrue(page, page.startsWith(apis.server.url() + "api/payment/makePaymentAPP?id="));
    // Redirecting without paying first ends in result code 1025 and the failure message.
    redirect(checkout, page);
    assertEquals(1025, shadowOf(checkout).getResultCode());
    Activity result = result(checkout);
    assertEquals("Payment failed! Please try again.", text(result.getWindow().getDecorView(), R.id.tv_booking_result_message));
    click(result.findViewById(R.id.btn_booking_result_home));
    // The result screen's home button opens HomeActivity.
    assertEquals(HomeActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void paidCheckoutShowsTheTicketAndKeepsItInMyBookings() throws Exception {
    CheckoutActivity checkout = checkout(bookingInfo("11", "12"));
    String page = paymentPage(checkout);
    // Marks the payment with the id from the page URL as paid before the redirect is followed.
    apis.server.pay(page.split("id=")[1]);
    redirect(checkout, page);
    Activity result = result(checkout);
    // The ticket view becomes visible asynchronously, so it is polled.
    View ticket = result.findViewById(R.id.ll_booking_result_ticket);
    waitFor(() -> ticket.getVisibility() == View.VISIBLE);
    assertEquals("Booking confirmed!", text(result.getWindow().getDecorView(), R.id.tv_booking_result_message));
    String route = text(result.getWindow().getDecorView(), R.id.tv_booking_result_route);
    // The departure time is fixed, while the date follows the days ahead.
    assertTrue(route, route.matches("Bengaluru to Mysuru, \\d\\d-\\d\\d-\\d{4} 06:30"));
    String pnr = text(ticket, R.id.tv_booking_result_pnr);
    assertEquals("11,12", text(ticket, R.id.tv_booking_result_seats));
    assertEquals("₹ 876", text(ticket, R.id.tv_booking_result_fare));
    // The PNR shown is that of the first upcoming booking kept by bookingApi.
    assertEquals(pnr, first(apis.bookingApi.getMyBookings()).upcoming().get(0).pnrNumber());
  }

  @Test public void seatHeldByAnotherCustomerIsRefused() throws Exception {
    // A first checkout for seat 11 runs until its payment page loads, so the seat is already taken
    // when the second customer asks for it.
    paymentPage(checkout(bookingInfo("11")));
    AbsBookingInfoActivity activity = bookingInfo("11");
    CheckoutActivity checkout = checkout(activity);
    // Nothing is clicked; checkout finishes on its own.
    waitFor(checkout::isFinishing);
    assertEquals(1022, shadowOf(checkout).getResultCode());
    // Handing code 1022 back to booking info brings the toast and closes it.
    shadowOf(activity).receiveResult(checkout.getIntent(), 1022, null);
    assertEquals("Seats are booked by another user! Try again!", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }

  @Test public void paymentRedirectsEndInTheirResultCodes() throws Exception {
    AbsBookingInfoActivity activity = bookingInfo("11");
    CheckoutActivity checkout = checkout(activity);
    paymentPage(checkout);
    WebView web = checkout.findViewById(R.id.webView);
    // Each call below hands the client one gateway URL, and the result code checked after it is
    // the one set for that answer.
    String gateway = apis.server.url() + "pg_pay/";
    // A page of the gateway that is no answer changes nothing.
    web.getWebViewClient().onPageStarted(web, gateway + "appPayProcessing", null);
    assertFalse(checkout.isFinishing());
    // Paid but not booked: the result screen tells so.
    web.getWebViewClient().onPageStarted(web, gateway + "appPDBF", null);
    assertEquals(1024, shadowOf(checkout).getResultCode());
    assertEquals("Payment received but the booking failed. The amount will be refunded.",
        text(result(checkout).getWindow().getDecorView(), R.id.tv_booking_result_message));
    // Cancelled: back on booking info, which tells so and closes.
    web.getWebViewClient().onPageStarted(web, gateway + "appPayCancel", null);
    assertEquals(1021, shadowOf(checkout).getResultCode());
    shadowOf(activity).receiveResult(checkout.getIntent(), 1021, null);
    assertEquals("Payment cancelled!", ShadowToast.getTextOfLatestToast());
    // Paid, with no PNR after the marker: still the paid result.
    web.getWebViewClient().onPageStarted(web, gateway + "appPaySuccess?pnrNo=", null);
    assertEquals(1023, shadowOf(checkout).getResultCode());
  }
}
