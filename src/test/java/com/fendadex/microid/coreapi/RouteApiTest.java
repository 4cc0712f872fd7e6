package com.fendadex.microid.coreapi;

import static com.fendadex.microid.microapps.di.module.StandInApis.first;
import static com.fendadex.microid.microapps.di.module.StandInApis.inDays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendadex.microid.coreapi.model.AppliedOffer;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.Deck;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.PickupDropoff;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.SeatChart;
import com.fendadex.microid.microapps.di.module.StandInApis;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteApiTest {
  private StandInApis apis;
  private RouteApi routeApi;

  @Before public void setUp() throws Exception {
    apis = new StandInApis();
    routeApi = apis.routeApi;
  }

  @After public void tearDown() {
    apis.close();
  }

  static CityPair pair(List<CityPair> pairs, String from, String to) {
    return pairs.stream().filter(p -> p.fromCity().name().equals(from) && p.toCity().name().equals(to))
        .findFirst().get();
  }

  static Route route(List<Route> routes, String label) {
    return routes.stream().filter(r -> r.busLabel().equals(label)).findFirst().get();
  }

  @Test public void searchFindsTheRoutesOfCityPairAndDate() {
    List<CityPair> pairs = first(routeApi.getCityPair());
    CityPair toMysuru = pair(pairs, "Bengaluru", "Mysuru");
    CityPair toHyderabad = pair(pairs, "Bengaluru", "Hyderabad");

    // Popular routes are the operator's pairs that the CRS sells; Mysuru-Hyderabad is not sold.
    List<CityPair> popular = first(routeApi.getPopularCityPair("busoperator.example", pairs));
    assertEquals("[Bengaluru-Mysuru, Bengaluru-Chennai, Hyderabad-Bengaluru]", popular.stream()
        .map(p -> p.fromCity() + "-" + p.toCity()).collect(Collectors.toList()).toString());
    assertTrue(first(routeApi.getPopularCityPair("unknown.example", pairs)).isEmpty());

    List<Route> tomorrow = first(routeApi.getRoutes(toMysuru.fromCity(), toMysuru.toCity(), inDays(1)));
    assertEquals(3, tomorrow.size());
    // 450 base + 23 tax + 10 charge, less 10% floored; the sleeper's flat 50 off; the mini coach sold out.
    Route volvo = route(tomorrow, "Volvo AC Seater");
    assertEquals(483, volvo.originalFare(), 0);
    assertEquals(435, volvo.fare(), 0);
    assertEquals("03h10m", volvo.durationText());
    assertEquals(3, volvo.amenities().length);
    assertEquals(550, route(tomorrow, "Non-AC Sleeper").fare(), 0);
    assertEquals(0, route(tomorrow, "Mini Coach").availability());
    assertEquals(40, volvo.availability());

    // The mini coach runs only the next three days; Hyderabad buses on alternate days.
    assertEquals(2, first(routeApi.getRoutes(toMysuru.fromCity(), toMysuru.toCity(), inDays(5))).size());
    assertEquals(1, first(routeApi.getRoutes(toHyderabad.fromCity(), toHyderabad.toCity(), inDays(2))).size());
    assertEquals(0, first(routeApi.getRoutes(toHyderabad.fromCity(), toHyderabad.toCity(), inDays(3))).size());
  }

  @Test public void seatChartPickupsAndPolicyFollowTheTrip() {
    List<CityPair> pairs = first(routeApi.getCityPair());
    CityPair toChennai = pair(pairs, "Bengaluru", "Chennai");
    Route route = first(routeApi.getRoutes(toChennai.fromCity(), toChennai.toCity(), inDays(5))).get(0);

    SeatChart chart = first(routeApi.getSeatChart(route));
    assertEquals(2, chart.decks().size());
    Deck lower = chart.decks().get(0);
    Deck upper = chart.decks().get(1);
    assertEquals(32, lower.availableSeats());
    // U3 is cancelled, so the whole upper deck is free; seats are 2 rows apart as berths.
    assertEquals(15, upper.availableSeats());
    assertEquals(10, upper.maxRows());
    assertEquals(chart.totalSeats(), lower.seats().size() + upper.seats().size());
    Seat berth = upper.seats().stream().filter(s -> s.seatId().equals("U1")).findFirst().get();
    assertTrue(berth.isSleeper());
    // 1200 + 60 tax, 5% of the base off.
    assertEquals(1200, berth.baseFare(), 0);
    assertEquals(1200 + 60 - 60, berth.totalFare(), 0);

    PickupDropoff points = first(routeApi.getPickupDropoff(route));
    assertEquals("Majestic", points.pickups().get(0).pickupName());
    assertEquals("Koyambedu", points.dropoffs().get(0).dropoffName());
    assertEquals(route.departureTime(), points.pickups().get(0).pickupTime());

    assertEquals(3, first(routeApi.getCancellationPolicy(route)).size());
    CityPair toMysuru = pair(pairs, "Bengaluru", "Mysuru");
    Route miniCoach = route(first(routeApi.getRoutes(toMysuru.fromCity(), toMysuru.toCity(), inDays(1))), "Mini Coach");
    assertEquals(2, first(routeApi.getCancellationPolicy(miniCoach)).size());
  }

  @Test public void couponAppliesOnlyWithTheOtpSentToTheMobile() {
    CityPair toMysuru = pair(first(routeApi.getCityPair()), "Bengaluru", "Mysuru");
    String code = first(routeApi.getRoutes(toMysuru.fromCity(), toMysuru.toCity(), inDays(2))).get(0).routeCode();

    // The loyalty balance belongs to one number; expired coupons are never listed.
    List<Offer> offers = first(routeApi.getCouponList(code, "9876543210", ""));
    assertEquals("[FIRST100, SAVE10, LOYAL250]", offers.stream().map(Offer::couponName).collect(Collectors.toList()).toString());
    assertEquals("Loyalty_Points", offers.get(2).couponType());
    assertEquals("₹250 in Balance", offers.get(2).caption());
    assertEquals(2, first(routeApi.getCouponList(code, "9000000000", "")).size());

    assertEquals("Minimum booking amount for FIRST100 is ₹500",
        first(routeApi.redeemCoupon("FIRST100", code, "9000000000", "a@b.in", 450.0, 0.0)).getMessage());
    assertEquals("", first(routeApi.redeemCoupon("SAVE10", code, "9000000000", "a@b.in", 900.0, 90.0)).getMessage());
    String otp = apis.server.lastOtp("9000000000");

    AppliedOffer refused = first(routeApi.validateOtp("SAVE10", code, "9000000000", "000000".equals(otp) ? "111111" : "000000", 900.0, 90.0));
    assertEquals("Invalid OTP", refused.message());
    // 10% of 810, floored.
    AppliedOffer applied = first(routeApi.validateOtp("SAVE10", code, "9000000000", otp, 900.0, 90.0));
    assertEquals("", applied.message());
    assertEquals(81, applied.discountAmt(), 0);
    assertEquals(729, applied.updatedTotalFare(), 0);
    assertFalse(first(routeApi.validateOtp("SAVE10", code, "9000000000", otp, 900.0, 90.0)).message().isEmpty());
  }
}
