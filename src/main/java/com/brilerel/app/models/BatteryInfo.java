/*
 * Holds a battery charge percentage and temperature as floats and moves them between Android
 * components through a Parcel, written and read in that order.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BatteryInfo implements Parcelable {
    float batteryPercent;
    float batteryTemperature;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.batteryPercent);
        dest.writeFloat(this.batteryTemperature);
    }

    /**
     * Reads percentage then temperature, matching the order writeToParcel writes them. Both are
     * raw floats, so no range is checked here.
     */
    protected BatteryInfo(Parcel in) {
        this.batteryPercent = in.readFloat();
        this.batteryTemperature = in.readFloat();
    }

    public static final Creator<BatteryInfo> CREATOR = new Creator<BatteryInfo>() {
        @Override
        public BatteryInfo createFromParcel(Parcel source) {
            return new BatteryInfo(source);
        }

        @Override
        public BatteryInfo[] newArray(int size) {
            return new BatteryInfo[size];
        }
    };
}
