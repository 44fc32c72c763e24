/*
 * Snapshots device and app state (battery, network, GPS, memory, versions and user identity) as
 * one record. The @Expose marks let Gson include these fields when it is set to serialize only
 * exposed fields. Separately, writeToParcel and the Parcel constructor move the same sixteen
 * values between Android components in one fixed order. Every value except isRooted is kept as a
 * string, including numeric readings such as battery percentage and temperature.
 */
package com.brilerel.app.models;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class AppUsageLoggerData implements Parcelable {

    @Expose
    String timeStamp;

    @Expose
    String timeStampUtc;

    @Expose
    String batteryPercentage;

    @Expose
    String networkState;

    @Expose
    String networkType;

    @Expose
    String gpsState;

    @Expose
    String deviceName;

    @Expose
    String appVersion;

    @Expose
    String userId;

    @Expose
    String userEmail;

    @Expose
    String orgId;

    @Expose
    String googlePlayVersion;

    /**
     * Stored in the Parcel as a single byte, 1 for true and 0 for false; the reading constructor
     * treats any non-zero byte as true.
     */
    @Expose
    boolean isRooted;

    @Expose
    String batteryTemperature;

    @Expose
    String memoryUsage;

    @Expose
    String maxMemoryOfApp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.timeStamp);
        dest.writeString(this.timeStampUtc);
        dest.writeString(this.batteryPercentage);
        dest.writeString(this.networkState);
        dest.writeString(this.networkType);
        dest.writeString(this.gpsState);
        dest.writeString(this.deviceName);
        dest.writeString(this.appVersion);
        dest.writeString(this.userId);
        dest.writeString(this.userEmail);
        dest.writeString(this.orgId);
        dest.writeString(this.googlePlayVersion);
        dest.writeByte(this.isRooted ? (byte) 1 : (byte) 0);
        dest.writeString(this.batteryTemperature);
        dest.writeString(this.memoryUsage);
        dest.writeString(this.maxMemoryOfApp);
    }

    /**
     * Reads the sixteen values back in the exact order writeToParcel wrote them. Adding a field to
     * one method and not the other misaligns every value after it.
     */
    protected AppUsageLoggerData(Parcel in) {
        this.timeStamp = in.readString();
        this.timeStampUtc = in.readString();
        this.batteryPercentage = in.readString();
        this.networkState = in.readString();
        this.networkType = in.readString();
        this.gpsState = in.readString();
        this.deviceName = in.readString();
        this.appVersion = in.readString();
        this.userId = in.readString();
        this.userEmail = in.readString();
        this.orgId = in.readString();
        this.googlePlayVersion = in.readString();
        this.isRooted = in.readByte() != 0;
        this.batteryTemperature = in.readString();
        this.memoryUsage = in.readString();
        this.maxMemoryOfApp = in.readString();
    }

    public static final Creator<AppUsageLoggerData> CREATOR = new Creator<AppUsageLoggerData>() {
        @Override 
        public AppUsageLoggerData createFromParcel(Parcel source) {
            return new AppUsageLoggerData(source);
        }

        @Override 
        public AppUsageLoggerData[] newArray(int size) {
            return new AppUsageLoggerData[size];
        }
    };
}
