/*
 * Describes a recent hotel search, made of a city, a date range and a use count, both as an
 * immutable value and as a row of recent_hotel_search. getCreateQuery defines the table, and
 * mapper and create(Cursor) read rows back. The value-based create takes every field, including id
 * and lastUpdated, so the caller decides both.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.fendadex.microid.coreapi.local.QueryBuilder;
import com.fendadex.microid.coreapi.local.dao.BaseContract;

import rx.functions.Func1;

@AutoValue public abstract class HotelRecentSearch extends BaseContract implements Parcelable {

  public static final String TABLE = "recent_hotel_search";

  /**
   * CITY_ID, FROM_DATE, TO_DATE and FREQUENCY are private, so outside this class only TABLE and
   * CITY_NAME are available as column constants.
   */
  private static final String CITY_ID = "city_id";
  public static final String CITY_NAME = "city_name";

  private static final String FROM_DATE = "from_date";
  private static final String TO_DATE = "to_date";
  private static final String FREQUENCY = "frequency";

  /**
   * Columns are created in the order city id, city name, from date, to date, frequency and
   * last_updated. Both dates are stored as longs.
   */
  public static String getCreateQuery() {
    return QueryBuilder.create(TABLE).newPrimaryColumn().newIntColumn(CITY_ID).newTextColumn(
        CITY_NAME).newLongColumn(FROM_DATE).newLongColumn(TO_DATE).newIntColumn(FREQUENCY)
        .newLongColumn("last_updated")
        .build();
  }

  public static Func1<Cursor, HotelRecentSearch> mapper() {
    return AutoValue_HotelRecentSearch.MAPPER;
  }

  public static HotelRecentSearch create(final long id, final long lastUpdated,
      final int cityId, final String cityName,
      final long fromDate, final long toDate, final int frequency) {
    // Unlike BusBooking.create, nothing is defaulted here: an id or lastUpdated of -1 or 0 is kept
    // exactly as given.
    return new AutoValue_HotelRecentSearch(id, lastUpdated, cityId, cityName, fromDate,
        toDate, frequency);
  }

  public static HotelRecentSearch create(Cursor cursor) {
    return AutoValue_HotelRecentSearch.createFromCursor(cursor);
  }

  public abstract int cityId();

  public abstract String cityName();

  public abstract int frequency();

  public abstract long toDate();

  public abstract long fromDate();

  public abstract HotelRecentSearch withFrequency(int frequency);

  public abstract HotelRecentSearch withToDate(long date);

  public abstract HotelRecentSearch withFromDate(long date);
}
