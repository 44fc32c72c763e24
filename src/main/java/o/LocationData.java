/*
 * Mutable record of one reported position: coordinates, action type, time, address, provider,
 * accuracy, timezone, image key and battery level. The full constructor fills every field, and the
 * no-argument constructor delegates to it with defaults; fields are then changed through setters.
 * actionType is the only field guarded against null, both at construction and in its setter,
 * through Kotlin's Intrinsics checks.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds information related to a Location data.
 */
public final class LocationData {

    /**
     * The GPS latitude coordinate.
     */
    private double latitude;
    /**
     * The GPS longitude coordinate.
     */
    private double longitude;
    /**
     * The action type of this Location data.
     */
    private String actionType;
    /**
     * The time of the position information.
     */
    private String time;
    /**
     * The address of the position.
     */
    private String address;
    /**
     * The provider which gives the location information
     */
    private String provider;
    /**
     * The accuracy of the GPS location data
     */
    private float accuracy;
    /**
     * The timezone of the position information.
     */
    private String positionTimezone;
    /**
     * The user image key.
     */
    private String imageKey;
    /**
     * The battery level.
     */
    private int batteryLevel;

    /**
     * Each parameter maps to the field of the same name; the assignments below run in a different
     * order from the parameters, which has no effect on the result.
     */
    public LocationData(double latitude, double longitude, String actionType, String time, String address, String provider, float accuracy,
            String positionTimezone, String imageKey, int batteryLevel) {
        // Throws if actionType is null, so every instance starts with a non-null action type; the
        // other reference fields may be null.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.latitude = latitude;
        this.longitude = longitude;
        this.actionType = actionType;
        this.time = time;
        this.positionTimezone = positionTimezone;
        this.provider = provider;
        this.accuracy = accuracy;
        this.address = address;
        this.imageKey = imageKey;
        this.batteryLevel = batteryLevel;
    }

    /**
     * Defaults are coordinates 0.0; an empty action type, time, address and provider; accuracy 0;
     * a null timezone and image key; and battery level -1.
     */
    public LocationData() {
        this(0.0, 0.0, "", "", "", "", 0.0F, null, null, -1);
    }

    public final double getLatitude() {
        return latitude;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void setActionType(String actionType) {
        // Uses the same null guard as the constructor, so setActionType(null) throws rather than
        // clearing the field; the name reported in the error is "<set-?>".
        Intrinsics.checkNotNullParameter(actionType, "<set-?>");
        this.actionType = actionType;
    }

    public final String getActionType() {
        return actionType;
    }

    public final String getTime() {
        return time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setProvider(String provider) {
        this.provider = provider;
    }

    public final String getProvider() {
        return provider;
    }

    public final float getAccuracy() {
        return accuracy;
    }

    public final void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public final void setPositionTimezone(String positionTimezone) {
        this.positionTimezone = positionTimezone;
    }

    public final String getPositionTimezone() {
        return positionTimezone;
    }

    public final void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public final int getBatteryLevel() {
        return batteryLevel;
    }

    public final void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }
}
