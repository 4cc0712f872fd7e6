/*
 * Supplies the copy-with methods. Each one builds a new AutoValue_HotelRecentSearch with one value
 * replaced and the other six copied, leaving the receiver unchanged.
 */
package com.fendadex.microid.coreapi.local.entity;

abstract class $AutoValue_HotelRecentSearch extends $$AutoValue_HotelRecentSearch {

  $AutoValue_HotelRecentSearch(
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
   * id and lastUpdated are copied as they are, so the copy keeps the same row identity and
   * timestamp. For example, withFrequency(3) on a row with id 7 gives a new object with id 7 and
   * frequency 3.
   */
  @Override public final HotelRecentSearch withFrequency(final int frequency) {
    return new AutoValue_HotelRecentSearch(
        id(),
        lastUpdated(),
        cityId(),
        cityName(),
        fromDate(),
        toDate(),
        frequency);
  }

  @Override public final HotelRecentSearch withToDate(final long date) {
    return new AutoValue_HotelRecentSearch(
        id(),
        lastUpdated(),
        cityId(),
        cityName(),
        fromDate(),
        date,
        frequency());
  }

  @Override public final HotelRecentSearch withFromDate(final long date) {
    return new AutoValue_HotelRecentSearch(
        id(),
        lastUpdated(),
        cityId(),
        cityName(),
        date,
        toDate(),
        frequency());
  }
}
