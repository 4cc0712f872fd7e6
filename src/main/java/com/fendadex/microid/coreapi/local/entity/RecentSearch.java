/*
 * Describes a recent route search, which links an origin and a destination city with a date and a
 * frequency count, both as an immutable value and as a row of recent_search. getCreateQuery sets
 * up the table, and mapper and create(Cursor) read rows back. The value-based create builds an
 * instance whose id and lastUpdated are chosen by the caller. withFrequency is the only copy
 * operation and changes frequency and date together.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.fendadex.microid.coreapi.local.QueryBuilder;
import com.fendadex.microid.coreapi.local.dao.BaseContract;

import rx.functions.Func1;

@AutoValue public abstract class RecentSearch extends BaseContract implements Parcelable {

  public static final String TABLE = "recent_search";

  private static final String FROM_CITY_ID = "from_city_id";
  private static final String FROM_CITY_NAME = "from_city_name";
  private static final String FROM_CITY_CODE = "from_city_code";
  private static final String TO_CITY_ID = "to_city_id";
  private static final String TO_CITY_NAME = "to_city_name";
  private static final String TO_CITY_CODE = "to_city_code";

  /**
   * ROUTE_CODE and FREQUENCY are public while the other column names are private, so these two and
   * TABLE are the only column constants that other classes can name.
   */
  public static final String ROUTE_CODE = "route_code";

  private static final String DATE = "date";
  public static final String FREQUENCY = "frequency";

  /**
   * Each city is stored as an int id plus a text name and code. These are followed by the route
   * code, a long date, an int frequency and a trailing last_updated.
   */
  public static String getCreateQuery() {
    return QueryBuilder.create(TABLE).newPrimaryColumn().newIntColumn(FROM_CITY_ID).newTextColumn(
        FROM_CITY_NAME).newTextColumn(FROM_CITY_CODE).newIntColumn(TO_CITY_ID).newTextColumn(
        TO_CITY_NAME).newTextColumn(TO_CITY_CODE).newTextColumn(ROUTE_CODE).newLongColumn(DATE)
        .newIntColumn(FREQUENCY).newLongColumn("last_updated")
        .build();
  }

  public static Func1<Cursor, RecentSearch> mapper() {
    return AutoValue_RecentSearch.MAPPER;
  }

  public static RecentSearch create(final long id, final long lastUpdated,
      final int fromCityId, final String fromCityName, final String fromCityCode, final int toCityId,
      final String toCityName, final String toCityCode, final String routeCode, final long date, final int frequency) {
    return new AutoValue_RecentSearch(id, lastUpdated, fromCityId, fromCityName, fromCityCode,
        toCityId, toCityName, toCityCode, routeCode, date, frequency);
  }

  public static RecentSearch create(Cursor cursor) {
    return AutoValue_RecentSearch.createFromCursor(cursor);
  }

  /**
   * Returns only the route code rather than every field, so string conversion or logging of a
   * search shows just that code.
   */
  @Override public String toString() {
    return routeCode();
  }

  public abstract int fromCityId();

  public abstract String fromCityName();

  public abstract String fromCityCode();

  public abstract int toCityId();

  public abstract String toCityName();

  public abstract String toCityCode();

  public abstract String routeCode();

  public abstract long date();

  public abstract int frequency();

  /**
   * Frequency and date change in one call, so a caller changing the count must also supply a date.
   * The id, the cities and lastUpdated stay as they were.
   */
  public abstract RecentSearch withFrequency(int frequency, final long date);
}
