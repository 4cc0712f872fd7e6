/*
 * Feeds JSON through the mappers with Gson and checks the models they build. SearchRoutesMapper is
 * checked for fares, duration and amenity icons, GetChartMapper for seat genders, counts and
 * fares, and BookingDetailsMapper for an empty result. The route helper supplies fixed times,
 * amenities and codes, and each test adds the fare fields it needs.
 */
package com.fendadex.microid.coreapi.mapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fendadex.microid.coreapi.R;
import com.fendadex.microid.coreapi.dto.bookingdetails.BookingDetailsResponse;
import com.fendadex.microid.coreapi.dto.getchart.GetChartResponse;
import com.fendadex.microid.coreapi.dto.getroutes.SearchRoutesResponse;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.SeatChart;
import com.fendadex.microid.microapps.BuildConfig;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteMappersTest {
  private final Gson gson = new Gson();

  private Route route(String fields) {
    // Departs at 20:00 and arrives at 08:05 the next day, which gives the 12h05m duration; of the
    // three amenities only two have an icon.
    String json = "{'APISearchRoutesResult':[{'AmenitiesType':'Water Bottle,Jacuzzi,GPS','ArrivalTime':'2030-01-02 08:05:00',"
        + "'DepartureTime':'2030-01-01 20:00:00','BusLabel':'','BusNumber':'','BusType':'','ChartDate':'','CompanyName':'',"
        + "'RouteCode':'1-20300101','RouteName':'','Suffix':''," + fields + "}]}";
    return new SearchRoutesMapper("A", "B", "01-01-2030").call(gson.fromJson(json, SearchRoutesResponse.class)).get(0);
  }

  @Test public void searchFareIsTheLowestOfferedAndDiscountedOnlyUnderAPolicy() {
    // A zero seater fare means not offered; the cheapest real fare is the sleeper's.
    Route route = route("'HasSeaters':true,'LowestSeaterFare':0,'HighestSeaterFare':950,'HasSleepers':true,"
        + "'LowestSleeperFare':900,'HighestSleeperFare':1100,'DiscountPer':10");
    // Without HasDiscountPolicy the 10% is ignored, so the fare equals the original 900.
    assertEquals(900, route.originalFare(), 0);
    assertEquals(900, route.fare(), 0);
    assertEquals("12h05m", route.durationText());
    assertArrayEquals(new int[]{R.drawable.drawable_amenity_bottle, R.drawable.drawable_amenity_gps}, route.amenities());

    Route discounted = route("'HasSeaters':true,'LowestSeaterFare':455,'HighestSeaterFare':455,'HasDiscountPolicy':true,"
        + "'DiscountPer':10,'DiscountAmt':30");
    // With a policy the percentage wins over the 30 amount and is floored: 10% of 455 is 45.5,
    // which gives 45.
    assertEquals(455 - 45, discounted.fare(), 0);
    // A route with no fares at all gives 0.
    assertEquals(0, route("'HasSeaters':true").fare(), 0);
  }

  @Test public void chartGivesFreeSeatsTheGenderOfTheirNeighbourOnTheSameDeck() {
    String seat = "{'SeatLabel':'%s','RowNo':0,'ColumnNo':%d,'Deck':%d,'Height':%d,'Width':1,'IsAisle':%b,"
        + "'IsAvailable':%d,'Gender':'%s','Fare':483,'ServiceTax':23,'ServiceCharge':10}";
    // Deck 1 holds seat 1 booked with gender F, then seats 2 and 3, which are free and sit on
    // either side of an aisle entry; U1 is alone on deck 2 with height 2.
    String json = "{'APIGetChartMicrositeResult':{'Status':true,'Seats':["
        + String.format(seat, "1", 0, 1, 1, false, 0, "F") + "," + String.format(seat, "2", 1, 1, 1, false, 1, "") + ","
        + String.format(seat, "", 2, 1, 1, true, 0, "") + "," + String.format(seat, "3", 3, 1, 1, false, 1, "") + ","
        + String.format(seat, "U1", 4, 2, 2, false, 1, "") + "]}}";
    GetChartResponse response = gson.fromJson(json, GetChartResponse.class);
    Route route = route("'HasSeaters':true,'HasDiscountPolicy':true,'DiscountPer':10");
    SeatChart chart = new GetChartMapper(route, BuildConfig.AGENT_ID).call(response);

    List<Seat> lower = chart.decks().get(0).seats();
    assertEquals("F", lower.get(1).gender());
    // Across the aisle, and across decks, nothing is copied.
    assertEquals("", lower.get(3).gender());
    assertEquals("", chart.decks().get(1).seats().get(0).gender());
    // Counts seats 2 and 3; booked seat 1 and the aisle entry, both with IsAvailable 0, are not
    // counted.
    assertEquals(2, chart.decks().get(0).availableSeats());
    // 483 less 23 tax and 10 charge leaves a base of 450; the route's 10% takes 45 off, and the
    // tax and charge are added back.
    assertEquals(450 + 23 + 10 - 45, lower.get(1).totalFare(), 0);
    // Height 2 at row 0 spans two rows.
    assertEquals(2, chart.decks().get(1).maxRows());

    // A false Status gives no chart at all.
    assertNull(new GetChartMapper(route, BuildConfig.AGENT_ID).call(gson.fromJson("{'APIGetChartMicrositeResult':{'Status':false}}",
        GetChartResponse.class)));
  }

  @Test public void bookingDetailsWithoutAResultAreNone() {
    assertNull(new BookingDetailsMapper().call(gson.fromJson("{'APIGetBookingDetailsResult':[]}", BookingDetailsResponse.class)));
  }
}
