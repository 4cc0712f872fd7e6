package com.fendadex.microid.coreapi;

import static com.fendadex.microid.coreapi.RouteApiTest.pair;
import static com.fendadex.microid.coreapi.RouteApiTest.route;
import static com.fendadex.microid.microapps.di.module.StandInApis.first;
import static com.fendadex.microid.microapps.di.module.StandInApis.inDays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fendadex.microid.coreapi.dto.bookingrequest.response.BookingResponse;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.coreapi.model.MyBooking;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.PickupDropoff;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.microapps.di.module.StandInApis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookingApiTest {
  private StandInApis apis;
  private BookingApi bookingApi;

  @Before public void setUp() throws Exception {
    apis = new StandInApis();
    bookingApi = apis.bookingApi;
  }

  @After public void tearDown() {
    apis.close();
  }

  /** A request for the seats of the Volvo to Mysuru in three days, as the booking screens fill it. */
  private BookingRequest request(String... seatIds) {
    CityPair toMysuru = pair(first(apis.routeApi.getCityPair()), "Bengaluru", "Mysuru");
    Route route = route(first(apis.routeApi.getRoutes(toMysuru.fromCity(), toMysuru.toCity(), inDays(3))), "Volvo AC Seater");
    List<Seat> seats = new ArrayList<>();
    List<PaxDetails> pax = new ArrayList<>();
    for (Seat seat : first(apis.routeApi.getSeatChart(route)).decks().get(0).seats()) {
      if (Arrays.asList(seatIds).contains(seat.seatId())) {
        seats.add(seat);
        pax.add(PaxDetails.create(30 + seats.size(), seat.totalFare(), "F", "Pax " + seat.seatId(), seat.seatId()));
      }
    }
    PickupDropoff points = first(apis.routeApi.getPickupDropoff(route));
    return BookingRequest.create(route, seats).withPickup(points.pickups().get(1)).withDropoff(points.dropoffs().get(0))
        .withContact("Anu Shetty", "9845012345", "anu@example.com", false).withPaxDetails(pax);
  }

  @Test public void paidHoldBecomesABookingThatIsSavedAndCancelled() throws Exception {
    BookingResponse hold = first(bookingApi.doBooking(request("11", "12")));
    assertTrue(hold.isSuccess());
    // The payment page answers unpaid until billing (here, the test) marks the order paid.
    assertTrue(apis.paymentRedirect(hold.getOrderId()).endsWith("/pg_pay/appPayError"));
    apis.server.pay(hold.getOrderId());
    String success = apis.paymentRedirect(hold.getOrderId());
    assertTrue(success, success.startsWith(apis.server.url() + "pg_pay/appPaySuccess?pnrNo="));
    String pnr = success.split("pnrNo=")[1];

    BookingDetails details = first(bookingApi.getBookingDetails(pnr));
    assertEquals(pnr, details.pnrNumber());
    assertEquals("Anu Shetty", details.passengerName());
    assertEquals("9845012345", details.passengerContactNo1());
    assertEquals("11,12", details.seatNos());
    assertEquals("Satellite Bus Stand", details.pickupName());
    // Two seats of 450 + 23 tax + 10 charge - 45 discount.
    assertEquals(876, details.totalFare(), 0);
    assertEquals(2, details.totalSeatCount());
    assertEquals("B", details.bookingStatus());
    assertNull(first(bookingApi.getBookingDetails("MR0000")));

    bookingApi.saveBooking(details);
    bookingApi.saveBooking(first(bookingApi.getBookingDetails("MR4002")));
    MyBooking mine = first(bookingApi.getMyBookings());
    assertEquals(pnr, mine.upcoming().get(0).pnrNumber());
    assertEquals("MR4002", mine.past().get(0).pnrNumber());
    assertTrue(mine.cancelled().isEmpty());

    // Three days ahead the 10% tier applies: 87.6 rounds up to 88.
    IsBookingCancellable check = first(bookingApi.isTicketCancellable(pnr));
    assertEquals("SUCCESS", check.message());
    assertEquals(88, check.chargeAmount(), 0);
    assertEquals(788, check.refundAmount(), 0);
    assertEquals("Cancellation is closed for this journey", first(bookingApi.isTicketCancellable("MR4002")).message());
    assertEquals("SUCCESS", first(bookingApi.cancelBooking(pnr)).message());
    assertEquals("This booking is already cancelled", first(bookingApi.isTicketCancellable(pnr)).message());
    assertEquals("C", first(bookingApi.getBookingDetails(pnr)).bookingStatus());

    bookingApi.setPnrCancelled(pnr);
    mine = first(bookingApi.getMyBookings());
    assertEquals(pnr, mine.cancelled().get(0).pnrNumber());
    assertTrue(mine.upcoming().isEmpty());
    // Cancelling frees the seats for the next customer.
    assertTrue(first(bookingApi.doBooking(request("11"))).isSuccess());
  }

  @Test public void holdIsRefusedForATakenSeat() throws Exception {
    BookingResponse first = first(bookingApi.doBooking(request("21", "22")));
    assertTrue(first.isSuccess());
    BookingResponse again = first(bookingApi.doBooking(request("22", "23")));
    assertFalse(again.isSuccess());
    assertEquals("Seat 22 is no longer available", again.getMessage());
    // Seats of an existing booking are refused as well, and a held seat shows as sold.
    assertFalse(first(bookingApi.doBooking(request("9"))).isSuccess());
    assertEquals(36, first(apis.routeApi.getSeatChart(request("1").route())).decks().get(0).availableSeats());
    assertTrue(apis.paymentRedirect("999").endsWith("/pg_pay/appPayError"));
  }
}
