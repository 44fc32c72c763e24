/*
 * Holds four task counters for a route plan and moves them across Android Parcels as plain ints,
 * written and read in the same fixed order.
 */
package com.brilerel.app.models.routePlan;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutePlanTaskStatus implements Parcelable {
  private int notDoneTaskCount;
  private int completedTaskCount;
  private int missedTaskCount;
  private int rescheduledTaskCount;

  /**
   * Leaves every counter at zero.
   */
  public RoutePlanTaskStatus() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.notDoneTaskCount);
    dest.writeInt(this.completedTaskCount);
    dest.writeInt(this.missedTaskCount);
    dest.writeInt(this.rescheduledTaskCount);
  }

  /**
   * Must read the counters in the order writeToParcel writes them, since a Parcel of ints carries
   * no field names to match on.
   */
  private RoutePlanTaskStatus(Parcel in) {
    this.notDoneTaskCount = in.readInt();
    this.completedTaskCount = in.readInt();
    this.missedTaskCount = in.readInt();
    this.rescheduledTaskCount = in.readInt();
  }

  public static final Parcelable.Creator<RoutePlanTaskStatus> CREATOR = new Parcelable.Creator<RoutePlanTaskStatus>() {
    @Override
    public RoutePlanTaskStatus createFromParcel(Parcel source) {
      return new RoutePlanTaskStatus(source);
    }

    @Override
    public RoutePlanTaskStatus[] newArray(int size) {
      return new RoutePlanTaskStatus[size];
    }
  };
}
