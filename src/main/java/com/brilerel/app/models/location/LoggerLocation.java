/*
 * Location sample with coordinates, horizontal and vertical accuracy, time and address that can
 * cross Android component boundaries as a Parcelable. Every field carries Gson's @Expose, so a
 * Gson instance built with excludeFieldsWithoutExposeAnnotation still serializes all six.
 * Instances come only from the full constructor or the Parcel constructor, which reads fields in
 * the order writeToParcel writes them.
 */
package com.brilerel.app.models.location;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class LoggerLocation implements Parcelable {

    public static final Parcelable.Creator<LoggerLocation> CREATOR = new Parcelable.Creator<LoggerLocation>() {
        public LoggerLocation createFromParcel(Parcel source) {
            return new LoggerLocation(source);
        }

        public LoggerLocation[] newArray(int size) {
            return new LoggerLocation[size];
        }
    };
    @Expose
    private double latitude;
    @Expose
    private double longitude;
    @Expose
    private float horizontalAccuracy;
    @Expose
    private float verticalAccuracy;
    @Expose
    private long time;
    @Expose
    String address;

    /**
     * Takes all six values as given; nothing checks ranges, so the time unit and whether the
     * coordinates are valid are up to the caller.
     */
    public LoggerLocation(double latitude, double longitude, float horizontalAccuracy,
                          float verticalAccuracy, long time, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.horizontalAccuracy = horizontalAccuracy;
        this.verticalAccuracy = verticalAccuracy;
        this.time = time;
        this.address = address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeFloat(this.horizontalAccuracy);
        dest.writeFloat(this.verticalAccuracy);
        dest.writeLong(this.time);
        dest.writeString(this.address);
    }

    protected LoggerLocation(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.horizontalAccuracy = in.readFloat();
        this.verticalAccuracy = in.readFloat();
        this.time = in.readLong();
        this.address = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
