/*
 * Holds one recent route search as an immutable value with eleven fields. The constructor rejects
 * null for each of its five String fields. equals and hashCode are computed from all fields in
 * declaration order. No toString override is declared at this level, so any string form comes from
 * a class above or below it.
 */
package com.fendadex.microid.coreapi.local.entity;

abstract class $$$$AutoValue_RecentSearch extends RecentSearch {

  /**
   * All fields are final and assigned once, so instances are safe to share once built.
   */
  private final long id;

  private final long lastUpdated;

  private final int fromCityId;

  private final String fromCityName;

  private final String fromCityCode;

  private final int toCityId;

  private final String toCityName;

  private final String toCityCode;

  private final String routeCode;

  private final long date;

  private final int frequency;

  $$$$AutoValue_RecentSearch(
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
    this.id = id;
    this.lastUpdated = lastUpdated;
    this.fromCityId = fromCityId;
    // A null String fails at once with a NullPointerException naming the field. The int and long
    // fields take any value, including 0.
    if (fromCityName == null) {
      throw new NullPointerException("Null fromCityName");
    }
    this.fromCityName = fromCityName;
    if (fromCityCode == null) {
      throw new NullPointerException("Null fromCityCode");
    }
    this.fromCityCode = fromCityCode;
    this.toCityId = toCityId;
    if (toCityName == null) {
      throw new NullPointerException("Null toCityName");
    }
    this.toCityName = toCityName;
    if (toCityCode == null) {
      throw new NullPointerException("Null toCityCode");
    }
    this.toCityCode = toCityCode;
    if (routeCode == null) {
      throw new NullPointerException("Null routeCode");
    }
    this.routeCode = routeCode;
    this.date = date;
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
  public int fromCityId() {
    return fromCityId;
  }

  @Override
  public String fromCityName() {
    return fromCityName;
  }

  @Override
  public String fromCityCode() {
    return fromCityCode;
  }

  @Override
  public int toCityId() {
    return toCityId;
  }

  @Override
  public String toCityName() {
    return toCityName;
  }

  @Override
  public String toCityCode() {
    return toCityCode;
  }

  @Override
  public String routeCode() {
    return routeCode;
  }

  @Override
  public long date() {
    return date;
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
    // Any RecentSearch counts as a candidate, and its values are read through accessors, so
    // equality depends on field values and not on the concrete class.
    if (o instanceof RecentSearch) {
      RecentSearch that = (RecentSearch) o;
      // The comparison stops at the first mismatch. Strings use equals, which is safe because none
      // can be null.
      return (this.id == that.id())
          && (this.lastUpdated == that.lastUpdated())
          && (this.fromCityId == that.fromCityId())
          && (this.fromCityName.equals(that.fromCityName()))
          && (this.fromCityCode.equals(that.fromCityCode()))
          && (this.toCityId == that.toCityId())
          && (this.toCityName.equals(that.toCityName()))
          && (this.toCityCode.equals(that.toCityCode()))
          && (this.routeCode.equals(that.routeCode()))
          && (this.date == that.date())
          && (this.frequency == that.frequency());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as elsewhere in this package: start at 1, multiply by 1000003 before XORing each
    // field's hash in, and let overflow wrap. Equal searches therefore hash equally.
    int h = 1;
    h *= 1000003;
    // For a long, the fold XORs the high 32 bits onto the low 32. For example, lastUpdated =
    // 8589934594 (high 2, low 2) folds to 0.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (int) ((lastUpdated >>> 32) ^ lastUpdated);
    h *= 1000003;
    // Int fields go in directly, so fromCityId = 3 XORs just 3 into h.
    h ^= fromCityId;
    h *= 1000003;
    h ^= fromCityName.hashCode();
    h *= 1000003;
    h ^= fromCityCode.hashCode();
    h *= 1000003;
    h ^= toCityId;
    h *= 1000003;
    h ^= toCityName.hashCode();
    h *= 1000003;
    h ^= toCityCode.hashCode();
    h *= 1000003;
    h ^= routeCode.hashCode();
    h *= 1000003;
    h ^= (int) ((date >>> 32) ^ date);
    h *= 1000003;
    h ^= frequency;
    return h;
  }
}
