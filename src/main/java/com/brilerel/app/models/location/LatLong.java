/*
 * Mutable geographic point with latitude, longitude, accuracy, radius, address and a time stamp
 * that can be parcelled or turned into JSON. The Parcel path carries all six fields, and
 * writeToParcel and the Parcel constructor use the same order. toJson emits only latitude,
 * longitude, accuracy and address. Latitude, longitude and accuracy are also public fields that
 * callers can change directly.
 */
package com.brilerel.app.models.location;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class LatLong implements Parcelable {

    public static final Creator<LatLong> CREATOR = new Creator<LatLong>() {
        @Override
        public LatLong createFromParcel(Parcel in) {
            return new LatLong(in);
        }

        @Override
        public LatLong[] newArray(int size) {
            return new LatLong[size];
        }
    };
    public double latitude;
    public double longitude;
    public float accuracy;
    double radius;
    String address;
    /**
     * Starts at 0 and changes only through setTimeStamp or the Parcel constructor; neither public
     * constructor sets it.
     */
    private long timeStamp = 0L;

    /**
     * Leaves accuracy and radius at 0 and the address null.
     */
    public LatLong(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLong(double latitude, double longitude, float accuracy, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.address = address;
    }

    protected LatLong(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        accuracy = in.readFloat();
        address = in.readString();
        radius = in.readDouble();
        timeStamp = in.readLong();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Uses Double.toString, so 12.5 becomes "12.5", while very small or large values switch to
     * exponent form such as "1.0E-5".
     */
    public String latitudeToString() {

        return Double.toString(latitude);
    }

    public String longitudeToString() {

        return Double.toString(longitude);
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public JSONObject toJson() {
        // Any exception while building the object, such as JSONObject rejecting a NaN or infinite
        // coordinate, makes the method return null, so callers must check for it.
        try {
            JSONObject latLongObject = new JSONObject();
            latLongObject.put("latitude", latitude);
            latLongObject.put("longitude", longitude);
            latLongObject.put("accuracy", accuracy);
            // A null address leaves the key out, since JSONObject.put with null removes the name.
            latLongObject.put("address", address);
            return latLongObject;


        } catch (Exception e) {

            return null;
        }

    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(accuracy);
        dest.writeString(address);
        dest.writeDouble(radius);
        dest.writeLong(timeStamp);
    }
}
