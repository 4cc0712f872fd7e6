/*
 * Holds an immutable pickup point: five required strings and two int ids. The constructor checks
 * the strings one at a time in parameter order, so every stored string is non-null, and equals,
 * hashCode and toString dereference them freely. Equality covers all seven fields and accepts any
 * Pickup, and the hash is built from the same fields in the same order.
 */
package com.fendadex.microid.coreapi.model;

abstract class $AutoValue_Pickup extends Pickup {

  private final String address;
  private final int cityId;
  private final String contactNumbers;
  private final String landmark;
  private final int pickupID;
  private final String pickupName;
  private final String pickupTime;

  $AutoValue_Pickup(
      final String address,
      final int cityId,
      final String contactNumbers,
      final String landmark,
      final int pickupID,
      final String pickupName,
      final String pickupTime) {
    // Checks run in parameter order, so if both address and landmark are null the exception names
    // address. cityId and pickupID are ints and need no check.
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    this.cityId = cityId;
    if (contactNumbers == null) {
      throw new NullPointerException("Null contactNumbers");
    }
    this.contactNumbers = contactNumbers;
    if (landmark == null) {
      throw new NullPointerException("Null landmark");
    }
    this.landmark = landmark;
    this.pickupID = pickupID;
    if (pickupName == null) {
      throw new NullPointerException("Null pickupName");
    }
    this.pickupName = pickupName;
    if (pickupTime == null) {
      throw new NullPointerException("Null pickupTime");
    }
    this.pickupTime = pickupTime;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public int cityId() {
    return cityId;
  }

  @Override
  public String contactNumbers() {
    return contactNumbers;
  }

  @Override
  public String landmark() {
    return landmark;
  }

  @Override
  public int pickupID() {
    return pickupID;
  }

  @Override
  public String pickupName() {
    return pickupName;
  }

  @Override
  public String pickupTime() {
    return pickupTime;
  }

  @Override
  public String toString() {
    return "Pickup{"
        + "address=" + address + ", "
        + "cityId=" + cityId + ", "
        + "contactNumbers=" + contactNumbers + ", "
        + "landmark=" + landmark + ", "
        + "pickupID=" + pickupID + ", "
        + "pickupName=" + pickupName + ", "
        + "pickupTime=" + pickupTime
        + "}";
  }

  /**
   * Any Pickup with equal strings and equal ids matches. Strings compare with String.equals, so a
   * difference only in case or whitespace makes two pickups unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pickup) {
      Pickup that = (Pickup) o;
      return (this.address.equals(that.address()))
          && (this.cityId == that.cityId())
          && (this.contactNumbers.equals(that.contactNumbers()))
          && (this.landmark.equals(that.landmark()))
          && (this.pickupID == that.pickupID())
          && (this.pickupName.equals(that.pickupName()))
          && (this.pickupTime.equals(that.pickupTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Ints are XORed in unchanged, so after the multiply a cityId of 5 simply flips the low bits
    // of the running value by 5.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= cityId;
    h$ *= 1000003;
    h$ ^= contactNumbers.hashCode();
    h$ *= 1000003;
    h$ ^= landmark.hashCode();
    h$ *= 1000003;
    h$ ^= pickupID;
    h$ *= 1000003;
    h$ ^= pickupName.hashCode();
    h$ *= 1000003;
    h$ ^= pickupTime.hashCode();
    return h$;
  }

}
