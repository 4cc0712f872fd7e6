/*
 * Holds one drop point, with its id, name and time, value equality and a readable toString. The
 * constructor checks dropoffName before dropoffTime, so when both are null the message names
 * dropoffName.
 */
package com.fendadex.microid.coreapi.model;

/**
 * Value type over three fields; dropoffName and dropoffTime are required.
 */
abstract class $AutoValue_Dropoff extends Dropoff {

  private final int dropoffId;
  private final String dropoffName;
  /**
   * The time is a plain string, and equals compares it character by character, so "9:00" and
   * "09:00" differ.
   */
  private final String dropoffTime;

  $AutoValue_Dropoff(
      final int dropoffId,
      final String dropoffName,
      final String dropoffTime) {
    this.dropoffId = dropoffId;
    if (dropoffName == null) {
      throw new NullPointerException("Null dropoffName");
    }
    this.dropoffName = dropoffName;
    if (dropoffTime == null) {
      throw new NullPointerException("Null dropoffTime");
    }
    this.dropoffTime = dropoffTime;
  }

  @Override
  public int dropoffId() {
    return dropoffId;
  }

  @Override
  public String dropoffName() {
    return dropoffName;
  }

  @Override
  public String dropoffTime() {
    return dropoffTime;
  }

  @Override
  public String toString() {
    return "Dropoff{"
        + "dropoffId=" + dropoffId + ", "
        + "dropoffName=" + dropoffName + ", "
        + "dropoffTime=" + dropoffTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Dropoff) {
      Dropoff that = (Dropoff) o;
      // Matches any Dropoff implementation, not just this class; the id alone does not decide
      // equality.
      return (this.dropoffId == that.dropoffId())
          && (this.dropoffName.equals(that.dropoffName()))
          && (this.dropoffTime.equals(that.dropoffTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash mixes the fields in the same order that equals compares them.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= dropoffId;
    h$ *= 1000003;
    h$ ^= dropoffName.hashCode();
    h$ *= 1000003;
    h$ ^= dropoffTime.hashCode();
    return h$;
  }

}
