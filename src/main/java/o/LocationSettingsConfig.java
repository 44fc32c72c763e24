package o;

import java.util.ArrayList;
import java.util.List;

/**
 * What a location fetch asks for: its requests (the first one is used), whether the turn-on
 * dialog always shows (kept; no dialog here offers "never"), and that dialog's texts.
 */
public final class LocationSettingsConfig {
    private final boolean alwaysShow;
    private final LocationDialogOptions options;
    private final List<LocationRequestSetting> requests;

    private LocationSettingsConfig(Builder builder) {
        this.alwaysShow = builder.alwaysShow;
        this.options = builder.options;
        this.requests = builder.requests;
    }

    public LocationDialogOptions getOptions() {
        return options;
    }

    public LocationRequestSetting getRequest() {
        return requests.isEmpty() ? new LocationRequestSetting.Builder().build() : requests.get(0);
    }

    /**
     * The settings of a location source made from this config; the caller sets its timeout.
     */
    public LocationSourceSettings.Builder getLocationSettings() {
        return new LocationSourceSettings.Builder(getRequest());
    }

    public static final class Builder {
        private boolean alwaysShow;
        private LocationDialogOptions options;
        private final List<LocationRequestSetting> requests = new ArrayList<>();

        public Builder setAlwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder setOptions(LocationDialogOptions options) {
            this.options = options;
            return this;
        }

        public Builder addRequest(LocationRequestSetting request) {
            requests.add(request);
            return this;
        }

        public LocationSettingsConfig build() {
            return new LocationSettingsConfig(this);
        }
    }
}
