/*
 * Holds a directed pair of cities, from and to, with value equality built on City's own equals and
 * hashCode.
 */
package com.fendadex.microid.coreapi.model;

/**
 * Both cities are required.
 */
abstract class $AutoValue_CityPair extends CityPair {

  private final City fromCity;
  private final City toCity;

  $AutoValue_CityPair(
      final City fromCity,
      final City toCity) {
    if (fromCity == null) {
      throw new NullPointerException("Null fromCity");
    }
    this.fromCity = fromCity;
    if (toCity == null) {
      throw new NullPointerException("Null toCity");
    }
    this.toCity = toCity;
  }

  @Override
  public City fromCity() {
    return fromCity;
  }

  @Override
  public City toCity() {
    return toCity;
  }

  /**
   * Nests each City's own toString, so the output shows whatever City prints for it.
   */
  @Override
  public String toString() {
    return "CityPair{"
        + "fromCity=" + fromCity + ", "
        + "toCity=" + toCity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Direction matters: a pair from A to B does not equal one from B to A, because fromCity is
    // compared only with fromCity, and the hash is order-dependent too.
    if (o instanceof CityPair) {
      CityPair that = (CityPair) o;
      return (this.fromCity.equals(that.fromCity()))
          && (this.toCity.equals(that.toCity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= fromCity.hashCode();
    h$ *= 1000003;
    h$ ^= toCity.hashCode();
    return h$;
  }

}
