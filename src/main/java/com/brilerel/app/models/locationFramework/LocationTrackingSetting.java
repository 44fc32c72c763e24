/*
 * Pairs a version string with a LocationTrackingConfig and carries both through Android parcels.
 * The config is written inline after the version rather than as a nested parcelable. Reading takes
 * the version string first, then hands the same parcel to the config's creator for its eight
 * values.
 */
package com.brilerel.app.models.locationFramework;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationTrackingSetting implements Parcelable {
    public static final Parcelable.Creator<LocationTrackingSetting> CREATOR;
    private String Version;
    private LocationTrackingConfig Config;

    public final String getVersion() {
        return Version;
    }

    public final LocationTrackingConfig getConfig() {
        return Config;
    }

    public LocationTrackingSetting(String Version, LocationTrackingConfig Config) {
        this.Version = Version;
        this.Config = Config;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.Version);
        // Config must be non-null here because its writeToParcel is called directly. No class
        // marker is written, so the reader must know that the next values form a config.
        this.Config.writeToParcel(out, flags);
    }

    public static final class LocationTrackingSettingCreator implements Parcelable.Creator {

        public final LocationTrackingSetting readSetting(Parcel it) {
            // Left-to-right argument evaluation reads the version string before the config fields,
            // matching the write order.
            return new LocationTrackingSetting(it.readString(), LocationTrackingConfig.CREATOR.createFromParcel(it));
        }

        public final LocationTrackingSetting[] newSettingArray(int size) {
            return new LocationTrackingSetting[size];
        }

        public Object createFromParcel(Parcel parcel) {
            return this.readSetting(parcel);
        }

        public Object[] newArray(int size) {
            return this.newSettingArray(size);
        }

    }

    static {
        CREATOR = new LocationTrackingSetting.LocationTrackingSettingCreator();
    }
}
