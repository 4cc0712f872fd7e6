/*
 * Adds the row mapping for a HotelRecentSearch: the constructor only forwards all seven values
 * upward, and toContentValues turns them into a map from column name to value.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.content.ContentValues;

abstract class $$AutoValue_HotelRecentSearch extends $$$AutoValue_HotelRecentSearch {

  $$AutoValue_HotelRecentSearch(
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

  @Override
  public ContentValues toContentValues() {
    // The keys mirror the columns createFromCursor reads.
    ContentValues values = new ContentValues(7);
    // _id is written whatever id() holds, including the -1L of an unsaved row, so the map always
    // carries all seven columns.
    values.put("_id", id());
    values.put("last_updated", lastUpdated());
    values.put("city_id", cityId());
    values.put("city_name", cityName());
    values.put("from_date", fromDate());
    values.put("to_date", toDate());
    values.put("frequency", frequency());
    return values;
  }
}
