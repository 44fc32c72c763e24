/*
 * Holds location settings and carries them across Parcels: a mandatory flag, a value string, an
 * enabled flag and a geofence flag. Instances are built only from a Parcel, through the single
 * constructor. Each boolean travels as one byte, 1 for true and 0 for false. Only the enabled and
 * geofence flags have getters here.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Location implements Parcelable {
    private boolean IsMandatory;
    private String LocationValue;
    private boolean IsEnabled;
    private boolean GeofenceLocation;

    public Location(Parcel in) {

        // A null Parcel leaves all three flags false and the value null.
        if (in != null) {
            // Any nonzero byte reads as true. The read order must match writeToParcel: mandatory,
            // value, enabled, geofence.
            this.IsMandatory = in.readByte() != 0;
            this.LocationValue = in.readString();
            this.IsEnabled = in.readByte() != 0;
            this.GeofenceLocation = in.readByte() != 0;
        }


    }

    public boolean isEnabled() {
        return IsEnabled;
    }

    public boolean isGeofenceLocation() {
        return GeofenceLocation;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.IsMandatory ? 1 : 0));
        dest.writeString(this.LocationValue);
        dest.writeByte((byte) (this.IsEnabled ? 1 : 0));
        dest.writeByte((byte) (this.GeofenceLocation ? 1 : 0));
    }

    public static final Creator<Location> CREATOR = new Creator() {
        public Location createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        public Location[] newArray(int size) {
            return createArray(size);
        }

        public Location readFromParcel(Parcel in) {
            Location locationObj = new Location(in);
            return locationObj;
        }

        public Location[] createArray(int size) {
            return new Location[size];
        }
    };
}
