/*
 * Describes one input to route planning: a time window, a task payload with an optional prospect,
 * a node type, two weights, travel and task durations, and endpoints given either as LatLong
 * values or as text. The node ID is copied from the task payload at construction, and no setter
 * changes it. Every other field has a setter. All fields pass through a Parcel in the fixed order
 * shared by writeToParcel and the Parcel constructor.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.location.LatLong;

import java.util.Date;

public class RouteInputNode implements Parcelable {
    // Type
    public enum NodeType {
        /**
         * Node types are parceled by ordinal (MOON is 0, SUN is 1), so inserting or reordering
         * constants changes how a stored int is read back.
         */
        MOON, SUN
    }

    private Date startTime;
    private Date endTime;
    private String ID;
    private MyTask infoPayload;
    private Prospect extraInfo;
    private NodeType type;
    /**
     * primaryWeight and secondaryWeight start at 0, because neither constructor sets them.
     */
    private long primaryWeight;
    private long secondaryWeight;
    private LatLong locationForSource;
    private LatLong locationForDestination;
    private String locationSource;
    private String locationDestination;
    /**
     * travelTime and taskDuration also start at 0 until their setters run.
     */
    private long travelTime;
    private long taskDuration;

    // Constructor with attributes
    public RouteInputNode(Date startTime, Date endTime, LatLong locationForSource, LatLong locationForDestination, MyTask infoPayload, NodeType type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.locationForSource = locationForSource;
        this.locationForDestination = locationForDestination;
        this.infoPayload = infoPayload;
        this.type = type;
        // The ID is copied from the task here, so a null infoPayload throws a
        // NullPointerException. A later setInfoPayload call does not change the ID.
        this.ID = infoPayload.getUserTaskId();
    }

    /**
     * This is the text-endpoint form. It sets locationSource and locationDestination and leaves
     * both LatLong endpoints null; otherwise it matches the LatLong constructor.
     */
    public RouteInputNode(Date startTime, Date endTime, String locationSource, String locationDestination, MyTask infoPayload, NodeType type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.locationSource = locationSource;
        this.locationDestination = locationDestination;
        this.infoPayload = infoPayload;
        this.type = type;
        this.ID = infoPayload.getUserTaskId();
    }

    // Getters and Setters
    public String getID() {
        return ID;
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

    public MyTask getInfoPayload() {
        return infoPayload;
    }
    public void setInfoPayload(MyTask infoPayload) {
        this.infoPayload = infoPayload;
    }

    public Prospect getExtraInfo() {
        return extraInfo;
    }
    public void setExtraInfo(Prospect extraInfo) {
        this.extraInfo = extraInfo;
    }

    public long getTravelTime() {
        return travelTime;
    }
    public void setTravelTime(long travelTime) {
        this.travelTime = travelTime;
    }

    public long getTaskDuration() {
        return taskDuration;
    }
    public void setTaskDuration(long taskDuration) {
        this.taskDuration = taskDuration;
    }

    public NodeType getType() {
        return type;
    }
    public void setType(NodeType type) {
        this.type = type;
    }


    public long getPrimaryWeight() {
        return primaryWeight;
    }
    public void setPrimaryWeight(long primaryWeight) {
        this.primaryWeight = primaryWeight;
    }

    public long getSecondaryWeight() {
        return secondaryWeight;
    }
    public void setSecondaryWeight(long secondaryWeight) {
        this.secondaryWeight = secondaryWeight;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the Parcel layout, and the Parcel constructor must
        // read the fields back in the same sequence.
        dest.writeString(this.ID);
        dest.writeString(this.locationSource);
        dest.writeString(this.locationDestination);
        // Null start and end times are stored as -1, and the reader turns -1 back into null.
        dest.writeLong(this.startTime != null ? this.startTime.getTime() : -1);
        dest.writeLong(this.endTime != null ? this.endTime.getTime() : -1);
        dest.writeParcelable(this.locationForSource, flags);
        dest.writeParcelable(this.locationForDestination, flags);
        // writeParcelable records the class name of MyTask and Prospect, so the reader passes
        // their class loaders so that the classes can be resolved.
        dest.writeParcelable(this.infoPayload, flags);
        dest.writeParcelable(this.extraInfo, flags);
        dest.writeLong(this.travelTime);
        dest.writeLong(this.primaryWeight);
        dest.writeLong(this.secondaryWeight);
        dest.writeLong(this.taskDuration);
        // The type is stored as its ordinal, or -1 for null. For example, SUN is written as 1 and
        // read back as NodeType.values()[1].
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    protected RouteInputNode(Parcel in) {
        this.ID = in.readString();
        this.locationSource = in.readString();
        this.locationDestination = in.readString();
        long tmpStartTime = in.readLong();
        this.startTime = tmpStartTime == -1 ? null : new Date(tmpStartTime);
        long tmpEndTime = in.readLong();
        this.endTime = tmpEndTime == -1 ? null : new Date(tmpEndTime);
        this.locationForSource = in.readParcelable(LatLong.class.getClassLoader());
        this.locationForDestination = in.readParcelable(LatLong.class.getClassLoader());
        this.infoPayload = in.readParcelable(MyTask.class.getClassLoader());
        this.extraInfo = in.readParcelable(Prospect.class.getClassLoader());
        this.travelTime = in.readLong();
        this.primaryWeight = in.readLong();
        this.secondaryWeight = in.readLong();
        this.taskDuration = in.readLong();
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : NodeType.values()[tmpType];
    }

    public static final Creator<RouteInputNode> CREATOR = new Creator<RouteInputNode>() {
        @Override
        public RouteInputNode createFromParcel(Parcel source) {
            return new RouteInputNode(source);
        }

        @Override
        public RouteInputNode[] newArray(int size) {
            return new RouteInputNode[size];
        }
    };
}
