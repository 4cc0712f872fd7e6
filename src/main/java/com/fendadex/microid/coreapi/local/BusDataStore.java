/*
 * Stores the user's recent bus route searches and bus bookings through the two injected Dao
 * instances. Each write first reads the existing row by a key column, using a QueryBuilder SELECT
 * with a bound argument. It merges that row, if found, into the value to save, closes the cursor,
 * and then calls insertOrUpdate. With BaseDao, a value carrying id -1 is inserted and one carrying
 * a stored id updates that row.
 */
package com.fendadex.microid.coreapi.local;

import android.database.Cursor;

import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.corecommon.util.DateUtil;

import java.util.Date;
import java.util.List;

import rx.Observable;

public class BusDataStore {

  private final Dao<RecentSearch> recentSearchDao;
  private final Dao<BusBooking> busBookingDao;

  public BusDataStore(Dao<RecentSearch> recentSearchDao, Dao<BusBooking> busBookingDao) {
    this.recentSearchDao = recentSearchDao;
    this.busBookingDao = busBookingDao;
  }

  public Dao<RecentSearch> getRecentSearchDao() {
    return recentSearchDao;
  }

  /**
   * Writes nothing when the date string does not parse to a Date. Source short name "A" and
   * destination short name "B" give the route code "A - B", which is the lookup key.
   */
  public void updateSearchHistory(City sourceCity, City destinationCity, String date) {
    Date jDate = DateUtil.parseDate(date);
    if (jDate == null) {
      return;
    }
    String routeCode = sourceCity.shortName() + " - " + destinationCity.shortName();

    // Yields "SELECT * FROM recent_search WHERE route_code =?", with routeCode bound to the
    // placeholder.
    String query =
        QueryBuilder.selectAll().from("recent_search").where("route_code").build();
    Cursor cursor = recentSearchDao.query(query, routeCode);

    RecentSearch recentSearch;
    // Only the first matching row is used. It keeps its stored id, so it is updated in place with
    // frequency raised by one (3 becomes 4) and the searched date replaced.
    if (cursor != null && cursor.moveToNext()) {
      final RecentSearch currentRecentSearch = RecentSearch.create(cursor);
      recentSearch = currentRecentSearch.withFrequency(currentRecentSearch.frequency() + 1,
          jDate.getTime());
      cursor.close();
    } else {
      if (cursor != null) {
        cursor.close();
      }
      // A first search for this route starts at frequency 1. The id -1 marks it for insertion, and
      // the current time fills the timestamp argument.
      recentSearch = RecentSearch.create(-1L, System.currentTimeMillis(), sourceCity.id(),
          sourceCity.name(), sourceCity.shortName(),
          destinationCity.id(), destinationCity.name(), destinationCity.shortName(),
          routeCode, jDate.getTime(), 1);
    }

    recentSearchDao.insertOrUpdate(recentSearch);
  }

  /**
   * Returns every stored booking, with no ordering or filter.
   */
  public Observable<List<BusBooking>> getMyBookings() {
    String query = QueryBuilder.selectAll().from("bus_booking").build();
    return busBookingDao.getList(query);
  }

  /**
   * When a row with the same PNR already exists, the incoming booking takes that row's id and its
   * drop-off time and name. The save then updates the existing row instead of adding a duplicate,
   * and keeps the stored drop-off values.
   */
  public void insertOrUpdateBooking(BusBooking booking) {
    String query =
        QueryBuilder.selectAll().from("bus_booking").where("pnr_number").build();
    Cursor cursor = busBookingDao.query(query, booking.pnrNumber());
    if (cursor != null && cursor.moveToNext()) {
      BusBooking localBooking = BusBooking.create(cursor);
      booking =
          booking.withId(localBooking.id()).withDropOff(localBooking.dropOffTime(), localBooking.dropOffName());
      cursor.close();
    } else if (cursor != null) {
      cursor.close();
    }
    busBookingDao.insertOrUpdate(booking);
  }

  /**
   * Rewrites the first booking with this PNR with status "C". An unknown PNR writes nothing. The
   * cursor is closed before the write.
   */
  public void setPnrCancelled(String pnr) {
    String query =
        QueryBuilder.selectAll().from("bus_booking").where("pnr_number").build();
    Cursor cursor = busBookingDao.query(query, pnr);
    if (cursor != null && cursor.moveToNext()) {
      BusBooking booking = BusBooking.create(cursor).withStatus("C");
      cursor.close();
      busBookingDao.insertOrUpdate(booking);
    } else if (cursor != null) {
      cursor.close();
    }
  }
}
