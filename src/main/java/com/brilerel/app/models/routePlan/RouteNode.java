/*
 * Describes one stop in a day's route plan. It holds the stop's type, status, feasibility, times
 * and task duration, its source and destination as text and as coordinates, and the task,
 * prospect, route and departure objects attached to it. Callers fill it through setters and read
 * it through getters, and it crosses Android components as a Parcelable. writeToParcel and the
 * Parcel constructor walk the same sequence of fields. They encode nullable enums as ordinals and
 * nullable dates as epoch milliseconds, with -1 standing for null in both cases.
 */
package com.brilerel.app.models.routePlan;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.RouteInfo;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.routes.DepartureInfo;

import java.util.Date;

public class RouteNode implements Parcelable {
  private String ID;
  private String locationSource;
  private String locationDestination;
  private RouteInfo routeInfo;
  private boolean isCurrent;
  private RouteNodeType routeNodeType;
  /**
   * Like the other object fields, MyTask and Prospect must be Parcelable for writeParcelable to
   * accept them.
   */
  private MyTask details; //for task
  private Prospect extraDetails;
  private Date startTime;
  private Date endTime;
  private DepartureInfo departureInfo;

  private LatLong locationForSource;
  private LatLong locationForDestination;

  private long taskDuration;

  private NodeStatus status;
  /**
   * isFeasible() returns false until setFeasible(true) is called, and inFeasibleType stays null,
   * not NONE, until it is set.
   */
  private boolean isFeasible = false;
  private InfeasibilityType inFeasibleType;

  public RouteNode() {
  }

  public InfeasibilityType getInfeasibleType() {
    return inFeasibleType;
  }

  public void setInfeasibleType(InfeasibilityType inFeasibleType) {
    this.inFeasibleType = inFeasibleType;
  }

  /**
   * The parcel stores this enum and the other two by ordinal, so declaration order defines the
   * encoding; READY is written as 1, and values()[1] turns it back into READY.
   */
  public enum NodeStatus {
    OPEN,
    READY,
    STARTED,
    ENDED,
    COMPLETED,
    CANCELLED
  }


  public enum RouteNodeType {
    NO_ROUTE_PLAN,
    START,
    SUGGESTEDTASK,
    APPOINTMENT,
    TODO,
    NLA,
    End
  }

  public NodeStatus getStatus() {
    return status;
  }

  public void setStatus(NodeStatus status) {
    this.status = status;
  }

  public boolean isFeasible() {
    return isFeasible;
  }

  public void setFeasible(boolean feasible) {
    isFeasible = feasible;
  }

  public String getID() {
    return ID;
  }

  public void setID(String ID) {
    this.ID = ID;
  }

  public RouteInfo getRouteInfo() {
    return routeInfo;
  }

  public void setRouteInfo(RouteInfo routeInfo) {
    this.routeInfo = routeInfo;
  }

  public void setDepartureInfo(DepartureInfo departureInfo) {
    this.departureInfo = departureInfo;
  }

  public boolean isCurrent() {
    return isCurrent;
  }

  public void setCurrent(boolean current) {
    isCurrent = current;
  }

  public RouteNodeType getRouteNodeType() {
    return routeNodeType;
  }

  public void setRouteNodeType(RouteNodeType routeNodeType) {
    this.routeNodeType = routeNodeType;
  }

  public MyTask getDetails() {
    return details;
  }

  public void setDetails(MyTask details) {
    this.details = details;
  }

  public Prospect getExtraDetails() {
    return extraDetails;
  }

  public void setExtraDetails(Prospect extraDetails) {
    this.extraDetails = extraDetails;
  }

  public long getTaskDuration() {
    return taskDuration;
  }

  public void setTaskDuration(long taskDuration) {
    this.taskDuration = taskDuration;
  }

  public Date getStartTime() {
    return startTime;
  }

  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  public Date getEndTime() {
    return endTime;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }

  public LatLong getLocationForSource() {
    return locationForSource;
  }

  public void setLocationForSource(LatLong locationForSource) {
    this.locationForSource = locationForSource;
  }

  public String getLocationSource() {
    return locationSource;
  }

  public void setLocationSource(String locationSource) {
    this.locationSource = locationSource;
  }

  public LatLong getLocationForDestination() {
    return locationForDestination;
  }

  public void setLocationForDestination(LatLong locationForDestination) {
    this.locationForDestination = locationForDestination;
  }

  public String getLocationDestination() {
    return locationDestination;
  }

  public void setLocationDestination(String locationDestination) {
    this.locationDestination = locationDestination;
  }

  public static final Creator<RouteNode> CREATOR = new Creator<RouteNode>() {
    @Override
    public RouteNode createFromParcel(Parcel in) {
      return new RouteNode(in);
    }

    @Override
    public RouteNode[] newArray(int size) {
      return new RouteNode[size];
    }
  };

  public enum InfeasibilityType {
    INFEASIBLE_COMMUTE_TIME,
    INFEASIBLE_CONFLICT,
    INFEASIBLE_LOCATION_PARSING_ERROR,
    NONE
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(ID);
    parcel.writeString(locationSource);
    parcel.writeString(locationDestination);
    // writeParcelable accepts null and records the concrete class of a non-null value, passing the
    // same flags on to the nested object.
    parcel.writeParcelable(routeInfo, i);
    parcel.writeParcelable(departureInfo, i);
    parcel.writeByte((byte) (isCurrent ? 1 : 0));
    // A null type becomes -1 and any other type becomes its ordinal, so APPOINTMENT, the fourth
    // constant, is written as 3.
    parcel.writeInt(routeNodeType == null ? -1 : routeNodeType.ordinal());
    parcel.writeParcelable(details, i);
    parcel.writeParcelable(extraDetails, i);
    parcel.writeLong(taskDuration);
    parcel.writeParcelable(locationForSource, i);
    parcel.writeParcelable(locationForDestination, i);
    // getTime gives milliseconds since the epoch, and a null date is written as -1.
    parcel.writeLong(startTime != null ? startTime.getTime() : -1);
    parcel.writeLong(endTime != null ? endTime.getTime() : -1);
    parcel.writeInt(status == null ? -1 : status.ordinal());
    parcel.writeByte((byte) (isFeasible ? 1 : 0));
    parcel.writeInt(inFeasibleType == null ? - 1 : inFeasibleType.ordinal());
  }

  protected RouteNode(Parcel in) {
    ID = in.readString();
    locationSource = in.readString();
    locationDestination = in.readString();
    // The class loader lets readParcelable find the concrete class recorded in the parcel. The
    // read order must match writeToParcel exactly, with departureInfo coming right after
    // routeInfo.
    routeInfo = in.readParcelable(RouteInfo.class.getClassLoader());
    departureInfo = in.readParcelable(DepartureInfo.class.getClassLoader());
    isCurrent = in.readByte() != 0;
    // One int local is reused for each enum; -1 restores null, and any other value indexes
    // values(), so 3 yields APPOINTMENT.
    int i = in.readInt();
    routeNodeType = i == -1 ? null : RouteNodeType.values()[i];
    details = in.readParcelable(MyTask.class.getClassLoader());
    extraDetails = in.readParcelable(Prospect.class.getClassLoader());
    taskDuration = in.readLong();
    locationForSource = in.readParcelable(LatLong.class.getClassLoader());
    locationForDestination = in.readParcelable(LatLong.class.getClassLoader());
    // -1 gives a null date, and any other value becomes a new Date from the stored milliseconds.
    long l = in.readLong();
    startTime = l == -1 ? null : new Date(l);
    l = in.readLong();
    endTime = l == -1 ? null : new Date(l);
    i = in.readInt();
    status = i == -1 ? null : NodeStatus.values()[i];
    isFeasible = in.readByte() != 0;
    i = in.readInt();
    inFeasibleType = i == -1 ? null : InfeasibilityType.values()[i];
  }
}
