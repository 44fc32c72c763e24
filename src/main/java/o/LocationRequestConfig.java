package o;

import com.google.android.gms.location.LocationRequest;

/**
 * The configuration for location update requests.
 */
public class LocationRequestConfig {
    /**
     * The interval in milliseconds to request location updates.
     */
    private final int intervalInMillis;

    /**
     * The fastest interval in milliseconds to get location updates.
     */
    private final int fastestIntervalInMillis;

    /**
     * The request priority, e.g. PRIORITY_HIGH_ACCURACY or PRIORITY_BALANCED_POWER_ACCURACY.
     */
    private final int priority;

    /**
     * If set to emit the first location coordinate only after a given accuracy is met.
     */
    private final boolean waitForAccurateLocation;

    /**
     * Built on first call to getLocationRequest and reused after that; the config fields are
     * final, so it stays in line with them.
     */
    private LocationRequest locationRequest = null;

    public LocationRequestConfig(Builder builder) {
        priority = builder.priority;
        intervalInMillis = builder.intervalInMillis;
        fastestIntervalInMillis = builder.fastestIntervalInMillis;
        waitForAccurateLocation = builder.waitForAccurateLocation;
    }

    public int getPriority() {
        return priority;
    }

    public int getIntervalInMillis() {
        return intervalInMillis;
    }

    public int getFastestIntervalInMillis() {
        return fastestIntervalInMillis;
    }

    public boolean isWaitForAccurateLocation() {
        return waitForAccurateLocation;
    }

    /**
     * Not synchronized, so two threads on the first call may each create a request; each is built
     * from the same values.
     */
    public LocationRequest getLocationRequest() {
        if (locationRequest == null) {
            // Copies priority, interval, fastest interval and the wait flag into one request built
            // from these final fields.
            locationRequest = LocationRequest.create().setPriority(getPriority()).setInterval(getIntervalInMillis())
                    .setFastestInterval(getFastestIntervalInMillis()).setWaitForAccurateLocation(isWaitForAccurateLocation());
        }
        return locationRequest;
    }

    public static class Builder {

        /**
         * Default 102 is the balanced power accuracy priority of the location API.
         */
        private int priority = 102;

        /**
         * Defaults ask for updates every 500 ms and accept them as often as every 100 ms; the
         * Builder has no setters for either interval.
         */
        private int intervalInMillis = 500;

        private int fastestIntervalInMillis = 100;

        private boolean waitForAccurateLocation = false;

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setWaitForAccurateLocation(boolean waitForAccurateLocation) {
            this.waitForAccurateLocation = waitForAccurateLocation;
            return this;
        }

        /**
         * Each call makes a new config with its own cached request.
         */
        public LocationRequestConfig build() {
            return new LocationRequestConfig(this);
        }
    }
}
