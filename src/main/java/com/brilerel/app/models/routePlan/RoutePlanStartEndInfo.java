/*
 * Holds a route plan's start and end times as plain longs and its start and end coordinates as
 * LatLong objects, and passes them between Android components as a Parcelable.
 */
package com.brilerel.app.models.routePlan;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.location.LatLong;

public class RoutePlanStartEndInfo implements Parcelable {
  /**
   * Primitive longs cannot be null, so an unset time reads 0 and is parcelled as 0 with no marker.
   */
  private long startTime;
  private long endTime;
  private LatLong startLocation;
  private LatLong endLocation;

  public RoutePlanStartEndInfo() {
  }

  /**
   * Reads the two longs and then the two locations, in the order writeToParcel writes them;
   * readParcelable returns null for a location that was null when written.
   */
  protected RoutePlanStartEndInfo(Parcel in) {
    startTime = in.readLong();
    endTime = in.readLong();
    startLocation = in.readParcelable(LatLong.class.getClassLoader());
    endLocation = in.readParcelable(LatLong.class.getClassLoader());
  }

  public static final Creator<RoutePlanStartEndInfo> CREATOR =
      new Creator<RoutePlanStartEndInfo>() {
        @Override
        public RoutePlanStartEndInfo createFromParcel(Parcel in) {
          return new RoutePlanStartEndInfo(in);
        }

        @Override
        public RoutePlanStartEndInfo[] newArray(int size) {
          return new RoutePlanStartEndInfo[size];
        }
      };

  public long getStartTime() {
    return startTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public long getEndTime() {
    return endTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public LatLong getStartLocation() {
    return startLocation;
  }

  public void setStartLocation(LatLong startLocation) {
    this.startLocation = startLocation;
  }

  public LatLong getEndLocation() {
    return endLocation;
  }

  /**
   * Despite the parameter name, the value goes into endLocation.
   */
  public void setEndLocation(LatLong endStartLocation) {
    this.endLocation = endStartLocation;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(startTime);
    dest.writeLong(endTime);
    dest.writeParcelable(startLocation, flags);
    dest.writeParcelable(endLocation, flags);
  }
}
