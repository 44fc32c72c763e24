/*
 * Mutable holder of a route's distance in meters, duration in milliseconds, level and type, with
 * text forms for distance and duration.
 */
package o;

import app.DurationFormatter;

public final class RouteInfo {
    private long distanceMeters;
    private long durationMillis;
    private int level;
    private int type;

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public final void setDistanceMeters(long distance) {
        this.distanceMeters = distance;
    }

    public final void setDurationMillis(long duration) {
        this.durationMillis = duration;
    }

    public final String getDistanceText() {
        // Integer division drops the remainder: 1999 m gives "1 km" and 500 m gives "0 km".
        return String.valueOf(this.distanceMeters / 1000) + " km";
    }

    public final String getDurationText() {
        return DurationFormatter.format(this.durationMillis);
    }
}
