/*
 * Immutable holder for a passenger's age, fare, gender, name and seat, with value equality. The
 * constructor rejects null strings, so the accessors, equals and hashCode can use them without
 * checks.
 */
package com.fendadex.microid.coreapi.model;

/**
 * Value type over five fields; the three strings are required.
 */
abstract class $AutoValue_PaxDetails extends PaxDetails {

  private final int age;
  private final double fare;
  private final String gender;
  private final String paxName;
  private final String seatNo;

  /**
   * Each string is tested before it is stored, so construction fails with NullPointerException at
   * the first null, checked in the order gender, paxName, seatNo.
   */
  $AutoValue_PaxDetails(
      final int age,
      final double fare,
      final String gender,
      final String paxName,
      final String seatNo) {
    this.age = age;
    this.fare = fare;
    if (gender == null) {
      throw new NullPointerException("Null gender");
    }
    this.gender = gender;
    if (paxName == null) {
      throw new NullPointerException("Null paxName");
    }
    this.paxName = paxName;
    if (seatNo == null) {
      throw new NullPointerException("Null seatNo");
    }
    this.seatNo = seatNo;
  }

  @Override
  public int age() {
    return age;
  }

  @Override
  public double fare() {
    return fare;
  }

  @Override
  public String gender() {
    return gender;
  }

  @Override
  public String paxName() {
    return paxName;
  }

  @Override
  public String seatNo() {
    return seatNo;
  }

  @Override
  public String toString() {
    return "PaxDetails{"
        + "age=" + age + ", "
        + "fare=" + fare + ", "
        + "gender=" + gender + ", "
        + "paxName=" + paxName + ", "
        + "seatNo=" + seatNo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any PaxDetails with the same values is
    // equal, not only this class.
    if (o instanceof PaxDetails) {
      PaxDetails that = (PaxDetails) o;
      // fare is compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0, which keeps
      // equals in step with the bits hashed below.
      return (this.age == that.age())
          && (Double.doubleToLongBits(this.fare) == Double.doubleToLongBits(that.fare()))
          && (this.gender.equals(that.gender()))
          && (this.paxName.equals(that.paxName()))
          && (this.seatNo.equals(that.seatNo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= age;
    h$ *= 1000003;
    // Folds the 64 fare bits into an int by XORing the high half onto the low half.
    h$ ^= (int) ((Double.doubleToLongBits(fare) >>> 32) ^ Double.doubleToLongBits(fare));
    h$ *= 1000003;
    h$ ^= gender.hashCode();
    h$ *= 1000003;
    h$ ^= paxName.hashCode();
    h$ *= 1000003;
    h$ ^= seatNo.hashCode();
    return h$;
  }

}
