package o;

/**
 * One location request: high accuracy asks the GPS provider, otherwise the network provider;
 * the interval is the least time between two updates, in milliseconds.
 */
public final class LocationRequestSetting {
    private final boolean highAccuracy;
    private final long interval;

    private LocationRequestSetting(Builder builder) {
        this.highAccuracy = builder.highAccuracy;
        this.interval = builder.interval;
    }

    public boolean isHighAccuracy() {
        return highAccuracy;
    }

    public long getInterval() {
        return interval;
    }

    public static final class Builder {
        private boolean highAccuracy;
        private long interval;

        public Builder setHighAccuracy(boolean highAccuracy) {
            this.highAccuracy = highAccuracy;
            return this;
        }

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public LocationRequestSetting build() {
            return new LocationRequestSetting(this);
        }
    }
}
