/*
 * Reads a hotel recent search from the current row of an Android Cursor. createFromCursor looks up
 * each of the seven columns by name and builds an AutoValue_HotelRecentSearch. MAPPER and
 * MAPPER_FUNCTION expose that same factory to rx and io.reactivex pipelines.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import io.reactivex.functions.Function;

import rx.functions.Func1;

abstract class $$$AutoValue_HotelRecentSearch extends $$$$AutoValue_HotelRecentSearch {

  /**
   * Stateless, so a single shared instance can map cursors for any number of subscribers.
   */
  static final Func1<Cursor, HotelRecentSearch> MAPPER = new Func1<Cursor, HotelRecentSearch>() {
    @Override public AutoValue_HotelRecentSearch call(Cursor cursor) {
      return $$$AutoValue_HotelRecentSearch.createFromCursor(cursor);
    }
  };

  static final Function<Cursor, HotelRecentSearch> MAPPER_FUNCTION = new Function<Cursor, HotelRecentSearch>() {
    @Override public AutoValue_HotelRecentSearch apply(Cursor cursor) {
      return $$$AutoValue_HotelRecentSearch.createFromCursor(cursor);
    }
  };

  $$$AutoValue_HotelRecentSearch(
      long id,
      long lastUpdated,
      int cityId,
      String cityName,
      long fromDate,
      long toDate,
      int frequency) {
    super(
        id,
        lastUpdated,
        cityId,
        cityName,
        fromDate,
        toDate,
        frequency);
  }

  /**
   * Reads only the row the cursor is positioned on. A missing column makes getColumnIndexOrThrow
   * throw IllegalArgumentException.
   */
  static AutoValue_HotelRecentSearch createFromCursor(Cursor cursor) {
    return new AutoValue_HotelRecentSearch(
        cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("last_updated")),
        cursor.getInt(cursor.getColumnIndexOrThrow("city_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("city_name")),
        cursor.getLong(cursor.getColumnIndexOrThrow("from_date")),
        cursor.getLong(cursor.getColumnIndexOrThrow("to_date")),
        cursor.getInt(cursor.getColumnIndexOrThrow("frequency")));
  }
}
