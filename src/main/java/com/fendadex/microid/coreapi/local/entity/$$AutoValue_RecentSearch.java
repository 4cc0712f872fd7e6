/*
 * Converts a recent search into Android ContentValues, using the same eleven column names that
 * $$$AutoValue_RecentSearch.createFromCursor reads. The constructor only forwards its arguments.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.content.ContentValues;

abstract class $$AutoValue_RecentSearch extends $$$AutoValue_RecentSearch {

  $$AutoValue_RecentSearch(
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

  @Override
  public ContentValues toContentValues() {
    // The capacity of 11 matches the number of columns put below.
    ContentValues values = new ContentValues(11);
    // _id is always put, so the written row carries this object's id.
    values.put("_id", id());
    values.put("last_updated", lastUpdated());
    values.put("from_city_id", fromCityId());
    values.put("from_city_name", fromCityName());
    values.put("from_city_code", fromCityCode());
    values.put("to_city_id", toCityId());
    values.put("to_city_name", toCityName());
    values.put("to_city_code", toCityCode());
    values.put("route_code", routeCode());
    values.put("date", date());
    values.put("frequency", frequency());
    return values;
  }
}
