/*
 * The concrete HotelRecentSearch, which adds Parcel support: writeToParcel writes the seven values
 * in declaration order, and CREATOR reads them back in that same order.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HotelRecentSearch extends $AutoValue_HotelRecentSearch {
  public static final Parcelable.Creator<AutoValue_HotelRecentSearch> CREATOR = new Parcelable.Creator<AutoValue_HotelRecentSearch>() {
    public AutoValue_HotelRecentSearch createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the reads run in constructor order. Their types
      // and order must match writeToParcel exactly, or values land in the wrong fields. A null
      // string read back here makes the constructor throw.
      return new AutoValue_HotelRecentSearch(in.readLong(), in.readLong(), in.readInt(), in.readString(), in.readLong(), in.readLong(), in.readInt());
    }

    public AutoValue_HotelRecentSearch[] newArray(int size) {
      return new AutoValue_HotelRecentSearch[size];
    }
  };

  AutoValue_HotelRecentSearch(
      long id,
      long lastUpdated,
      int cityId,
      String cityName,
      long fromDate,
      long toDate,
      int frequency) {
    super(id, lastUpdated, cityId, cityName, fromDate, toDate, frequency);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id());
    dest.writeLong(lastUpdated());
    dest.writeInt(cityId());
    dest.writeString(cityName());
    dest.writeLong(fromDate());
    dest.writeLong(toDate());
    dest.writeInt(frequency());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
