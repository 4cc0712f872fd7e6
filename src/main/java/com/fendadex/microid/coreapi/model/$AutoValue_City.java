/*
 * Stores a city's id, name and short name, and defines equality and hash over all three. The
 * constructor throws NullPointerException at the first null string, checking name before
 * shortName.
 */
package com.fendadex.microid.coreapi.model;

/**
 * Value type over three fields; name and shortName are required. toString is left to City,
 * which shows the name.
 */
abstract class $AutoValue_City extends City {

  private final int id;
  private final String name;
  private final String shortName;

  $AutoValue_City(
      final int id,
      final String name,
      final String shortName) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (shortName == null) {
      throw new NullPointerException("Null shortName");
    }
    this.shortName = shortName;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String shortName() {
    return shortName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is by value across any City implementation, so two cities with the same id but
    // differently spelled names are not equal.
    if (o instanceof City) {
      City that = (City) o;
      return (this.id == that.id())
          && (this.name.equals(that.name()))
          && (this.shortName.equals(that.shortName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash mixes id, then name, then shortName with the multiplier 1000003; for id 0 the first
    // step leaves h$ at 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= shortName.hashCode();
    return h$;
  }

}
