/*
 * Represents one stop of a computed route: its location pair, leg information, whether it is the
 * current stop, a type string, task and prospect details, and a task duration. All fields are
 * private with no accessors. The Parcel constructor assigns them; after the no-argument
 * constructor they keep their defaults.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteOutputNode implements Parcelable {

    private RouteLocation routeLocation;
    private RouteInfo routeInfo;
    private boolean isCurrent;
    private String routeNodeType;
    private MyTask details;
    private Prospect extraDetails;
    private long taskDuration;

    public RouteOutputNode() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.routeLocation, flags);
        dest.writeParcelable(this.routeInfo, flags);
        // isCurrent is stored as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isCurrent ? (byte) 1 : (byte) 0);
        dest.writeString(this.routeNodeType);
        dest.writeParcelable(this.details, flags);
        dest.writeParcelable(this.extraDetails, flags);
        dest.writeLong(this.taskDuration);
    }

    protected RouteOutputNode(Parcel in) {
        // The nested RouteLocation and RouteInfo are read with their own class loaders, in the
        // order they were written.
        this.routeLocation = in.readParcelable(RouteLocation.class.getClassLoader());
        this.routeInfo = in.readParcelable(RouteInfo.class.getClassLoader());
        this.isCurrent = in.readByte() != 0;
        this.routeNodeType = in.readString();
        this.details = in.readParcelable(MyTask.class.getClassLoader());
        this.extraDetails = in.readParcelable(Prospect.class.getClassLoader());
        this.taskDuration = in.readLong();
    }

    public static final Creator<RouteOutputNode> CREATOR = new Creator<RouteOutputNode>() {
        @Override
        public RouteOutputNode createFromParcel(Parcel source) {
            return new RouteOutputNode(source);
        }

        @Override
        public RouteOutputNode[] newArray(int size) {
            return new RouteOutputNode[size];
        }
    };
}
