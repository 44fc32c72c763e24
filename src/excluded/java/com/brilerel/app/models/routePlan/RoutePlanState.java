/*
 * Carries one route-planning snapshot (the plan, planner parameters, a running flag, last known
 * location and a timestamp) across Android Parcels. Callers fill it through setters. writeToParcel
 * serializes the five fields in a fixed order, and CREATOR rebuilds an instance through the
 * private Parcel constructor, which must read them back in exactly that order.
 */
package com.brilerel.app.models.routePlan;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.RoutePlan;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.routes.RoutePlanner;

import java.util.Date;

public class RoutePlanState implements Parcelable {
  private RoutePlan routePlan;
  private RoutePlanner.RoutePlannerParameters parameters;
  /**
   * Boxed so that an unset state stays null; writeValue and readValue carry that null through the
   * Parcel unchanged.
   */
  private Boolean isRunning;
  private LatLong lastKnownLocation;
  private Date time;

  public RoutePlan getRoutePlan() {
    return routePlan;
  }

  public void setRoutePlan(RoutePlan routePlan) {
    this.routePlan = routePlan;
  }

  public void setParameters(RoutePlanner.RoutePlannerParameters parameters) {
    this.parameters = parameters;
  }

  public Boolean getRunning() {
    return isRunning;
  }

  public void setRunning(Boolean running) {
    isRunning = running;
  }

  public LatLong getLastKnownLocation() {
    return lastKnownLocation;
  }

  public void setLastKnownLocation(LatLong lastKnownLocation) {
    this.lastKnownLocation = lastKnownLocation;
  }

  public void setTime(Date time) {
    this.time = time;
  }

  public RoutePlanState() {
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.routePlan, flags);
    dest.writeParcelable(this.parameters, flags);
    dest.writeValue(this.isRunning);
    dest.writeParcelable(this.lastKnownLocation, flags);
    // A null time is written as -1, which the reading constructor turns back into null; any other
    // Date travels as its millisecond epoch value.
    dest.writeLong(this.time != null ? this.time.getTime() : -1);
  }

  /**
   * Reads fields in the same sequence writeToParcel wrote them; reordering one side without the
   * other shifts every later read onto the wrong bytes.
   */
  private RoutePlanState(Parcel in) {
    this.routePlan = in.readParcelable(RoutePlan.class.getClassLoader());
    this.parameters = in.readParcelable(RoutePlanner.RoutePlannerParameters.class.getClassLoader());
    this.isRunning = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.lastKnownLocation = in.readParcelable(LatLong.class.getClassLoader());
    long tmpTime = in.readLong();
    this.time = tmpTime == -1 ? null : new Date(tmpTime);
  }

  public static final Parcelable.Creator<RoutePlanState> CREATOR = new Parcelable.Creator<RoutePlanState>() {
    @Override
    public RoutePlanState createFromParcel(Parcel source) {
      return new RoutePlanState(source);
    }

    @Override
    public RoutePlanState[] newArray(int size) {
      return new RoutePlanState[size];
    }
  };
}
