/*
 * Parcels a recent route search as eleven values: two longs, an int, two strings, an int, three
 * strings, a long and an int. CREATOR reads them in that same sequence, so any change to
 * writeToParcel needs the matching change in createFromParcel.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RecentSearch extends $AutoValue_RecentSearch {
  public static final Parcelable.Creator<AutoValue_RecentSearch> CREATOR = new Parcelable.Creator<AutoValue_RecentSearch>() {
    public AutoValue_RecentSearch createFromParcel(Parcel in) {
      // The int in third position is fromCityId and the int in sixth is toCityId. Swapping those
      // two reads would still succeed and would silently exchange origin and destination.
      return new AutoValue_RecentSearch(in.readLong(), in.readLong(), in.readInt(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readLong(), in.readInt());
    }

    public AutoValue_RecentSearch[] newArray(int size) {
      return new AutoValue_RecentSearch[size];
    }
  };

  AutoValue_RecentSearch(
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
    super(id, lastUpdated, fromCityId, fromCityName, fromCityCode, toCityId, toCityName, toCityCode, routeCode, date, frequency);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id());
    dest.writeLong(lastUpdated());
    dest.writeInt(fromCityId());
    dest.writeString(fromCityName());
    dest.writeString(fromCityCode());
    dest.writeInt(toCityId());
    dest.writeString(toCityName());
    dest.writeString(toCityCode());
    dest.writeString(routeCode());
    dest.writeLong(date());
    dest.writeInt(frequency());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

}
