/*
 * Reads a recent route search from the current row of an Android Cursor. createFromCursor fetches
 * all eleven columns by name and builds an AutoValue_RecentSearch. MAPPER and MAPPER_FUNCTION let
 * rx and io.reactivex code use the same factory. The column names must match those written in
 * $$AutoValue_RecentSearch.toContentValues.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import io.reactivex.functions.Function;

import rx.functions.Func1;

abstract class $$$AutoValue_RecentSearch extends $$$$AutoValue_RecentSearch {

  /**
   * Stateless and shared; each call simply forwards to createFromCursor.
   */
  static final Func1<Cursor, RecentSearch> MAPPER = new Func1<Cursor, RecentSearch>() {
    @Override public AutoValue_RecentSearch call(Cursor cursor) {
      return $$$AutoValue_RecentSearch.createFromCursor(cursor);
    }
  };

  static final Function<Cursor, RecentSearch> MAPPER_FUNCTION = new Function<Cursor, RecentSearch>() {
    @Override public AutoValue_RecentSearch apply(Cursor cursor) {
      return $$$AutoValue_RecentSearch.createFromCursor(cursor);
    }
  };

  $$$AutoValue_RecentSearch(
      long id,
      long lastUpdated,
      int fromCityId,
      String fromCityName,
      String fromCityCode,
      int toCityId,
      String toCityName,
      String toCityCode,
      String routeCode,
      long date,
      int frequency) {
    super(
        id,
        lastUpdated,
        fromCityId,
        fromCityName,
        fromCityCode,
        toCityId,
        toCityName,
        toCityCode,
        routeCode,
        date,
        frequency);
  }

  /**
   * The caller must have moved the cursor onto a row. getColumnIndexOrThrow throws
   * IllegalArgumentException if a named column is missing, and a null from a text column reaches
   * the constructor's null checks and throws there.
   */
  static AutoValue_RecentSearch createFromCursor(Cursor cursor) {
    return new AutoValue_RecentSearch(
        cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("last_updated")),
        cursor.getInt(cursor.getColumnIndexOrThrow("from_city_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("from_city_name")),
        cursor.getString(cursor.getColumnIndexOrThrow("from_city_code")),
        cursor.getInt(cursor.getColumnIndexOrThrow("to_city_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("to_city_name")),
        cursor.getString(cursor.getColumnIndexOrThrow("to_city_code")),
        cursor.getString(cursor.getColumnIndexOrThrow("route_code")),
        cursor.getLong(cursor.getColumnIndexOrThrow("date")),
        cursor.getInt(cursor.getColumnIndexOrThrow("frequency")));
  }
}
