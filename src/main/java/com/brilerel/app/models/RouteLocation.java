/*
 * Pairs a destination and a source LatLong and converts them to and from a Parcel, destination
 * first. The fields are package-private and have no setters, so they are assigned either by code
 * in this package or by the Parcel constructor.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.location.LatLong;

public class RouteLocation implements Parcelable {

    LatLong destination;
    LatLong source;

    public RouteLocation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.destination, flags);
        dest.writeParcelable(this.source, flags);
    }

    protected RouteLocation(Parcel in) {
        this.destination = in.readParcelable(LatLong.class.getClassLoader());
        this.source = in.readParcelable(LatLong.class.getClassLoader());
    }

    public static final Creator<RouteLocation> CREATOR = new Creator<RouteLocation>() {
        @Override
        public RouteLocation createFromParcel(Parcel source) {
            return new RouteLocation(source);
        }

        @Override
        public RouteLocation[] newArray(int size) {
            return new RouteLocation[size];
        }
    };
}
