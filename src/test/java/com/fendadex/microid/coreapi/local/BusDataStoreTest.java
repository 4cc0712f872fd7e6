/*
 * Exercises BusDataStore through a fresh StandInApis per test. Search history is written with
 * updateSearchHistory and read back through routeApi.getRecentSearches. Bookings go through
 * insertOrUpdateBooking, setPnrCancelled and getMyBookings. Search dates come from inDays, in the
 * format that DateUtil.formatDate writes.
 */
package com.fendadex.microid.coreapi.local;

import static com.fendadex.microid.microapps.di.module.StandInApis.first;
import static com.fendadex.microid.microapps.di.module.StandInApis.inDays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.microapps.di.module.StandInApis;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusDataStoreTest {
  private static final City BLR = City.create(1, "Bengaluru", "BLR");
  private static final City MYS = City.create(2, "Mysuru", "MYS");
  private static final City MAA = City.create(3, "Chennai", "MAA");
  private StandInApis apis;
  private BusDataStore store;

  @Before public void setUp() throws Exception {
    apis = new StandInApis();
    store = apis.busDataStore;
  }

  @After public void tearDown() {
    apis.close();
  }

  @Test public void repeatedSearchesRaiseFrequencyAndComeFirst() throws Exception {
    store.updateSearchHistory(BLR, MYS, inDays(1));
    // Keeps the saves a few milliseconds apart so that their times differ.
    Thread.sleep(5);
    store.updateSearchHistory(BLR, MAA, inDays(-3));
    Thread.sleep(5);
    store.updateSearchHistory(BLR, MYS, inDays(366));
    store.updateSearchHistory(MYS, BLR, "2030/01/01");

    // Taken after the last save, as the lower bound for the date checked at the end.
    long before = System.currentTimeMillis();
    List<RecentSearch> searches = first(apis.routeApi.getRecentSearches());
    // Four saves of three routes leave two entries, and the repeated BLR - MYS search is the
    // first.
    assertEquals(2, searches.size());
    assertEquals("BLR - MYS", searches.get(0).routeCode());
    assertEquals(2, searches.get(0).frequency());
    // A search for a later day, in a later year too, keeps its date; one for a day gone by comes
    // back dated now.
    assertEquals(inDays(366), DateUtil.formatDate(new Date(searches.get(0).date())));
    assertEquals(1, searches.get(1).frequency());
    assertTrue(searches.get(1).date() >= before);
  }

  @Test public void bookingsRoundTripAndKeepTheirRowAndCancelledStatus() {
    // Pickup is one day ahead in milliseconds, and drop-off is an hour after it.
    long pickup = System.currentTimeMillis() + 86400000L;
    store.insertOrUpdateBooking(BusBooking.create("MR1", "B", "Anu", "9845012345", "101-1", "Bengaluru", "Mysuru",
        "080-1", "Majestic", pickup, "Mysuru Bus Stand", pickup + 3600000L, "11,12", 876, 2, pickup, 1L, 0, 0));
    // Saving the PNR again updates its row and keeps the stored drop-off.
    store.insertOrUpdateBooking(BusBooking.create("MR1", "B", "Anu", "9845012345", "101-1", "Bengaluru", "Mysuru",
        "080-1", "Majestic", pickup, "Hunsur Road", 0, "11,12", 876, 2, pickup, 1L, 0, 0));
    store.setPnrCancelled("MR1");
    // An unknown PNR adds no row and throws nothing.
    store.setPnrCancelled("MR404");

    List<BusBooking> bookings = first(store.getMyBookings());
    assertEquals(1, bookings.size());
    BusBooking booking = bookings.get(0);
    assertEquals("C", booking.bookingStatus());
    // The name and time of the first drop-off survive the second save, which gave a different name
    // and a zero time.
    assertEquals("Mysuru Bus Stand", booking.dropOffName());
    assertEquals(pickup + 3600000L, booking.dropOffTime());
    assertEquals(876, booking.totalFare(), 0);
    assertEquals(pickup, booking.pickUpTime());
  }
}
