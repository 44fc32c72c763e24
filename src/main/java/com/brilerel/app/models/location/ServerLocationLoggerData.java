/*
 * Gathers one location log record for a server: coordinates, accuracy, address, message and tag,
 * time stamps, event and check-in/out times, device, user and organisation identifiers, and
 * battery, memory and app details. All 23 fields are package-private and marked with Gson's
 * @Expose. The class has no accessors, so values are set directly by same-package code or through
 * Gson reflection, and a Gson instance limited to exposed fields serializes every one. As a
 * Parcelable it writes and reads every field in one fixed order, and the two lists must stay
 * aligned or later values are read from the wrong position.
 */
package com.brilerel.app.models.location;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class ServerLocationLoggerData implements Parcelable {

    public static final Parcelable.Creator<ServerLocationLoggerData> CREATOR = new Parcelable.Creator<ServerLocationLoggerData>() {
        public ServerLocationLoggerData createFromParcel(Parcel source) {
            return new ServerLocationLoggerData(source);
        }

        public ServerLocationLoggerData[] newArray(int size) {
            return new ServerLocationLoggerData[size];
        }
    };
    @Expose
    double latitude;
    @Expose
    double longitude;
    @Expose
    float accuracy;
    @Expose
    String address;
    @Expose
    String message;
    @Expose
    String tag;
    /**
     * Time stamps, battery, memory and check-in values are kept as strings, so their format is
     * whatever the producer wrote; nothing here parses them.
     */
    @Expose
    String timeStamp;
    @Expose
    String timeStampUtc;
    @Expose
    String batteryPercentage;
    @Expose
    String eventType;
    @Expose
    String checkinTime;
    @Expose
    String checkoutTime;
    @Expose
    String networkType;
    @Expose
    String deviceName;
    @Expose
    String userId;
    @Expose
    String userEmail;
    @Expose
    String orgId;
    @Expose
    String googlePlayVersion;
    /**
     * The only boolean, parcelled as one byte (1 for true, 0 for false) between googlePlayVersion
     * and batteryTemperature.
     */
    @Expose
    boolean isRooted;
    @Expose
    String batteryTemperature;
    @Expose
    String memoryUsage;
    @Expose
    String maxMemoryOfApp;
    @Expose
    String appVersion;

    /**
     * Leaves the numbers at zero, isRooted false and every string null until the fields are
     * assigned.
     */
    public ServerLocationLoggerData() {
    }

    protected ServerLocationLoggerData(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.accuracy = in.readFloat();
        this.address = in.readString();
        this.message = in.readString();
        this.tag = in.readString();
        this.timeStamp = in.readString();
        this.timeStampUtc = in.readString();
        this.batteryPercentage = in.readString();
        this.eventType = in.readString();
        this.checkinTime = in.readString();
        this.checkoutTime = in.readString();
        this.networkType = in.readString();
        this.deviceName = in.readString();
        this.userId = in.readString();
        this.userEmail = in.readString();
        this.orgId = in.readString();
        this.googlePlayVersion = in.readString();
        // Any non-zero byte reads back as true.
        this.isRooted = in.readByte() != 0;
        this.batteryTemperature = in.readString();
        this.memoryUsage = in.readString();
        this.maxMemoryOfApp = in.readString();
        this.appVersion = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeFloat(this.accuracy);
        dest.writeString(this.address);
        dest.writeString(this.message);
        dest.writeString(this.tag);
        dest.writeString(this.timeStamp);
        dest.writeString(this.timeStampUtc);
        dest.writeString(this.batteryPercentage);
        dest.writeString(this.eventType);
        dest.writeString(this.checkinTime);
        dest.writeString(this.checkoutTime);
        dest.writeString(this.networkType);
        dest.writeString(this.deviceName);
        dest.writeString(this.userId);
        dest.writeString(this.userEmail);
        dest.writeString(this.orgId);
        dest.writeString(this.googlePlayVersion);
        dest.writeByte(this.isRooted ? (byte) 1 : (byte) 0);
        dest.writeString(this.batteryTemperature);
        dest.writeString(this.memoryUsage);
        dest.writeString(this.maxMemoryOfApp);
        dest.writeString(this.appVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
