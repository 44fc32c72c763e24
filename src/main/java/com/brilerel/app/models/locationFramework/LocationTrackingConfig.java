/*
 * Describes how location tracking should run: an accuracy level, a desired accuracy, how recent a
 * fix must be, two update intervals, the provider, a minimum displacement and a server push
 * interval. Every value is fixed at construction. The full constructor stores the arguments as
 * given, the masked constructor swaps chosen arguments for built-in defaults, and the no-argument
 * constructor takes all eight defaults. Parcelling writes the fields in declaration order, and the
 * nested creator reads them back in that order.
 */
package com.brilerel.app.models.locationFramework;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocationTrackingConfig implements Parcelable {
    /**
     * Assigned in the static initializer at the bottom of the class.
     */
    public static final Parcelable.Creator<LocationTrackingConfig> CREATOR;
    private String Level;
    private long DesiredAccuracy;
    private long RecencyInSecond;
    private long TimeIntervalInSecond;
    private long FastestTimeIntervalInSecond;
    private String LocationProvider;
    private float MinDisplacementInMeter;
    private long ServerPushTimeIntervalInSeconds;

    public final long getDesiredAccuracy() {
        return DesiredAccuracy;
    }

    public final long getRecencyInSecond() {
        return RecencyInSecond;
    }

    public final long getTimeIntervalInSecond() {
        return TimeIntervalInSecond;
    }

    public final long getFastestTimeIntervalInSecond() {
        return FastestTimeIntervalInSecond;
    }

    public final String getLocationProvider() {
        return LocationProvider;
    }

    public final float getMinDisplacementInMeter() {
        return MinDisplacementInMeter;
    }

    public final long getServerPushTimeIntervalInSeconds() {
        return ServerPushTimeIntervalInSeconds;
    }

    /**
     * Stores each argument as given, with no range or null checks. A null level or provider is
     * kept and later written to the parcel as a null string.
     */
    public LocationTrackingConfig(String Level, long desiredAccuracy, long recencyInSecond, long timeIntervalInSecond, long fastestTimeIntervalInSecond, String LocationProvider, float minDisplacementInMeter, long serverPushTimeIntervalInSeconds) {
        this.Level = Level;
        DesiredAccuracy = desiredAccuracy;
        RecencyInSecond = recencyInSecond;
        TimeIntervalInSecond = timeIntervalInSecond;
        FastestTimeIntervalInSecond = fastestTimeIntervalInSecond;
        this.LocationProvider = LocationProvider;
        MinDisplacementInMeter = minDisplacementInMeter;
        ServerPushTimeIntervalInSeconds = serverPushTimeIntervalInSeconds;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public LocationTrackingConfig(String level, long desiredAccuracy, long recencyInSecond, long timeIntervalInSecond, long fastestTimeIntervalInSecond, String locationProvider, float minDisplacementInMeter, long serverPushTimeIntervalInSeconds, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 6 sets bits 2 and 4, so desiredAccuracy becomes 150 and recencyInSecond becomes
        // 120, while the other six arguments pass through unchanged. The marker argument is never
        // read.
        this((defaultsMask & 1) != 0 ? "Low" : level,
                (defaultsMask & 2) != 0 ? 150L : desiredAccuracy,
                (defaultsMask & 4) != 0 ? 120L : recencyInSecond,
                (defaultsMask & 8) != 0 ? 60L : timeIntervalInSecond,
                (defaultsMask & 16) != 0 ? 60L : fastestTimeIntervalInSecond,
                (defaultsMask & 32) != 0 ? "Fused" : locationProvider,
                (defaultsMask & 64) != 0 ? 100.0F : minDisplacementInMeter,
                (defaultsMask & 128) != 0 ? 600L : serverPushTimeIntervalInSeconds);
    }

    public LocationTrackingConfig() {
        // Mask 255 turns on all eight bits, so every placeholder null and zero is discarded. The
        // result is level Low, accuracy 150, recency 120, both intervals 60, provider Fused,
        // displacement 100.0 and server push 600.
        this((String)null, 0L, 0L, 0L, 0L, (String)null, 0.0F, 0L, 255, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight fields in declaration order. readConfig feeds its reads straight into the
     * full constructor, whose parameters follow that same order, so the two must change together.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.Level);
        out.writeLong(this.DesiredAccuracy);
        out.writeLong(this.RecencyInSecond);
        out.writeLong(this.TimeIntervalInSecond);
        out.writeLong(this.FastestTimeIntervalInSecond);
        out.writeString(this.LocationProvider);
        out.writeFloat(this.MinDisplacementInMeter);
        out.writeLong(this.ServerPushTimeIntervalInSeconds);
    }

    /**
     * Implements the raw Creator interface, so createFromParcel and newArray return Object.
     * Callers still get LocationTrackingConfig through the typed CREATOR field.
     */
    public static final class LocationTrackingConfigCreator implements Parcelable.Creator {
        public final LocationTrackingConfig[] newConfigArray(int size) {
            return new LocationTrackingConfig[size];
        }

        public final LocationTrackingConfig readConfig(Parcel it) {
            // Java evaluates arguments left to right, so the reads happen in parameter order,
            // which matches the write order.
            return new LocationTrackingConfig(it.readString(), it.readLong(), it.readLong(), it.readLong(), it.readLong(), it.readString(), it.readFloat(), it.readLong());
        }


        public Object createFromParcel(Parcel parcel) {
            return this.readConfig(parcel);
        }

        public Object[] newArray(int size) {
            return this.newConfigArray(size);
        }

    }

    static {
        CREATOR = new LocationTrackingConfigCreator();
    }
}
