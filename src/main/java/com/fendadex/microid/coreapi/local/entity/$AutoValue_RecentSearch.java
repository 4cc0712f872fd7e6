/*
 * Adds withFrequency to a recent route search, which rebuilds the value from this object's
 * accessors and swaps in a new frequency and date.
 */
package com.fendadex.microid.coreapi.local.entity;

abstract class $AutoValue_RecentSearch extends $$AutoValue_RecentSearch {

  $AutoValue_RecentSearch(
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
   * Parameters arrive as frequency then date, while the constructor takes date then frequency, so
   * the last two arguments below are in the reverse order of the signature.
   */
  @Override public final RecentSearch withFrequency(final int frequency, final long date) {
    return new AutoValue_RecentSearch(
        id(),
        lastUpdated(),
        fromCityId(),
        fromCityName(),
        fromCityCode(),
        toCityId(),
        toCityName(),
        toCityCode(),
        routeCode(),
        date,
        frequency);
  }
}
