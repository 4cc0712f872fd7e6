/*
 * Immutable value holder for a branch's four text fields. The constructor rejects any null, and
 * the accessors return the stored strings. equals, hashCode and toString are all built from those
 * same four fields, so two branches with equal text compare as equal and hash alike.
 */
package com.fendadex.microid.coreui.contactus;

abstract class $AutoValue_Branch extends Branch {

  private final String name;
  private final String branchName;
  private final String address;
  private final String contactNumber;

  $AutoValue_Branch(
      String name,
      String branchName,
      String address,
      String contactNumber) {
    // Each check throws before any later field is assigned, so the message names the first null
    // argument in parameter order.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (branchName == null) {
      throw new NullPointerException("Null branchName");
    }
    this.branchName = branchName;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (contactNumber == null) {
      throw new NullPointerException("Null contactNumber");
    }
    this.contactNumber = contactNumber;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String branchName() {
    return branchName;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String contactNumber() {
    return contactNumber;
  }

  @Override
  public String toString() {
    return "Branch{"
        + "name=" + name + ", "
        + "branchName=" + branchName + ", "
        + "address=" + address + ", "
        + "contactNumber=" + contactNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Branch, not only this class, and compares through the accessors, so other Branch
    // implementations can be equal to this one.
    if (o instanceof Branch) {
      Branch that = (Branch) o;
      return ((this.name.equals(that.name()))
           && (this.branchName.equals(that.branchName()))
           && (this.address.equals(that.address()))
           && (this.contactNumber.equals(that.contactNumber())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field is folded in by multiplying by 1000003 and then XOR-ing its
    // hash; the int arithmetic wraps silently on overflow.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= branchName.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= contactNumber.hashCode();
    return h;
  }

}
