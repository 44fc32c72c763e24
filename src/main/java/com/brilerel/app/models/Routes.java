/*
 * Groups an ordered list of RouteOutputNode stops with start and end LatLong locations and with
 * start and end times kept as strings. These are parceled in the order list, times, locations. The
 * fields are package-private and have no setters.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.location.LatLong;

import java.util.List;

public class Routes implements Parcelable {
    List<RouteOutputNode> routeNodeList;
    LatLong startLocation;
    LatLong endLocation;
    String startTime;
    String endTime;

    public Routes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The node list is written without per-element class names and is rebuilt through
        // RouteOutputNode.CREATOR. A null list comes back as null.
        dest.writeTypedList(this.routeNodeList);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeParcelable(this.startLocation, flags);
        dest.writeParcelable(this.endLocation, flags);
    }

    protected Routes(Parcel in) {
        this.routeNodeList = in.createTypedArrayList(RouteOutputNode.CREATOR);
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.startLocation = in.readParcelable(LatLong.class.getClassLoader());
        this.endLocation = in.readParcelable(LatLong.class.getClassLoader());
    }

    public static final Creator<Routes> CREATOR = new Creator<Routes>() {
        @Override
        public Routes createFromParcel(Parcel source) {
            return new Routes(source);
        }

        @Override
        public Routes[] newArray(int size) {
            return new Routes[size];
        }
    };
}
