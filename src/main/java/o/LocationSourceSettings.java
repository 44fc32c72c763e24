package o;

/**
 * The settings a location source runs with: its request and how long it waits for a fix.
 */
public final class LocationSourceSettings {
    private final LocationRequestSetting request;
    private final long timeout;

    private LocationSourceSettings(Builder builder) {
        this.request = builder.request;
        this.timeout = builder.timeout;
    }

    public LocationRequestSetting getRequest() {
        return request;
    }

    public long getTimeout() {
        return timeout;
    }

    /**
     * Where the address of a fix comes from: the device's geocoder alone, or the API geocoder when
     * the device finds none.
     */
    public enum LocationRequestMode {
        API_GEOCODER_FALLBACK,
        LOCAL_ONLY
    }

    public static final class Builder {
        private final LocationRequestSetting request;
        private long timeout;

        Builder(LocationRequestSetting request) {
            this.request = request;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public LocationSourceSettings build() {
            return new LocationSourceSettings(this);
        }
    }
}
