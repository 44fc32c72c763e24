/*
 * Holds two task counts and two approximate times, one pair labelled for a list and one for a map,
 * and passes them between Android components as a Parcelable. Values are kept as strings, so no
 * number parsing or formatting happens here.
 */
package com.brilerel.app.models.routePlan;

import android.os.Parcel;
import android.os.Parcelable;

public class DayPlanTaskCountAndApproxTime implements Parcelable {

  private String listTaskCount;
  private String mapTaskCount;
  private String listApproxTime;
  private String mapApproxTime;

  /**
   * Reads the four strings in the exact order writeToParcel writes them: list count, map count,
   * list time, map time. Swapping any two reads would swap their values.
   */
  protected DayPlanTaskCountAndApproxTime(Parcel in) {
    listTaskCount = in.readString();
    mapTaskCount = in.readString();
    listApproxTime = in.readString();
    mapApproxTime = in.readString();
  }

  public static final Creator<DayPlanTaskCountAndApproxTime> CREATOR =
      new Creator<DayPlanTaskCountAndApproxTime>() {
        @Override
        public DayPlanTaskCountAndApproxTime createFromParcel(Parcel in) {
          return new DayPlanTaskCountAndApproxTime(in);
        }

        @Override
        public DayPlanTaskCountAndApproxTime[] newArray(int size) {
          return new DayPlanTaskCountAndApproxTime[size];
        }
      };

  /**
   * All four values start null until a setter assigns them.
   */
  public DayPlanTaskCountAndApproxTime() {

  }

  public String getListTaskCount() {
    return listTaskCount;
  }

  public void setListTaskCount(String listTaskCount) {
    this.listTaskCount = listTaskCount;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Null strings are allowed and come back as null.
    dest.writeString(listTaskCount);
    dest.writeString(mapTaskCount);
    dest.writeString(listApproxTime);
    dest.writeString(mapApproxTime);
  }

  public String getMapTaskCount() {
    return mapTaskCount;
  }

  public void setMapTaskCount(String mapTaskCount) {
    this.mapTaskCount = mapTaskCount;
  }

  public String getListApproxTime() {
    return listApproxTime;
  }

  public void setListApproxTime(String listApproxTime) {
    this.listApproxTime = listApproxTime;
  }

  public String getMapApproxTime() {
    return mapApproxTime;
  }

  public void setMapApproxTime(String mapApproxTime) {
    this.mapApproxTime = mapApproxTime;
  }
}
