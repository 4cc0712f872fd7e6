/*
 * Stores the seven values of a HotelRecentSearch, set once in the constructor, and defines
 * equality and hash over them, so each accessor returns exactly what was passed in.
 */
package com.fendadex.microid.coreapi.local.entity;

/**
 * Immutable value holder for a HotelRecentSearch. All 7 fields are final and all take part in
 * equals and hashCode.
 */
abstract class $$$$AutoValue_HotelRecentSearch extends HotelRecentSearch {

  private final long id;

  private final long lastUpdated;

  private final int cityId;

  private final String cityName;

  private final long fromDate;

  private final long toDate;

  private final int frequency;

  $$$$AutoValue_HotelRecentSearch(
      long id,
      long lastUpdated,
      int cityId,
      String cityName,
      long fromDate,
      long toDate,
      int frequency) {
    // Only cityName is a reference and is null-checked.
    this.id = id;
    this.lastUpdated = lastUpdated;
    this.cityId = cityId;
    if (cityName == null) {
      throw new NullPointerException("Null cityName");
    }
    this.cityName = cityName;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.frequency = frequency;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long lastUpdated() {
    return lastUpdated;
  }

  @Override
  public int cityId() {
    return cityId;
  }

  @Override
  public String cityName() {
    return cityName;
  }

  @Override
  public long fromDate() {
    return fromDate;
  }

  @Override
  public long toDate() {
    return toDate;
  }

  @Override
  public int frequency() {
    return frequency;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against HotelRecentSearch, not this class, so any implementation whose seven
    // accessors return the same values counts as equal.
    if (o instanceof HotelRecentSearch) {
      HotelRecentSearch that = (HotelRecentSearch) o;
      // this.cityName cannot be null because the constructor refuses it; if that.cityName()
      // returns null, String.equals gives false.
      return (this.id == that.id())
          && (this.lastUpdated == that.lastUpdated())
          && (this.cityId == that.cityId())
          && (this.cityName.equals(that.cityName()))
          && (this.fromDate == that.fromDate())
          && (this.toDate == that.toDate())
          && (this.frequency == that.frequency());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then xors in the next field, so field order changes the
    // result. With id = 5, h becomes 1000003 ^ 5 = 1000006 before lastUpdated is mixed in.
    int h = 1;
    h *= 1000003;
    // A long is folded into an int by xoring its high 32 bits into its low 32 bits. For id =
    // 4294967296 (1 << 32), (id >>> 32) ^ id has low bits 1, so the cast gives 1.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (int) ((lastUpdated >>> 32) ^ lastUpdated);
    h *= 1000003;
    h ^= cityId;
    h *= 1000003;
    h ^= cityName.hashCode();
    h *= 1000003;
    h ^= (int) ((fromDate >>> 32) ^ fromDate);
    h *= 1000003;
    h ^= (int) ((toDate >>> 32) ^ toDate);
    h *= 1000003;
    h ^= frequency;
    return h;
  }
}
