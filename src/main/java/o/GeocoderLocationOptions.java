package o;

import android.content.Context;

/**
 * What a geocoding location source works with: its settings.
 */
public final class GeocoderLocationOptions {
    private final LocationSourceSettings settings;

    public GeocoderLocationOptions(Context context, LocationSourceSettings settings) {
        this.settings = settings;
    }

    public LocationSourceSettings getSettings() {
        return settings;
    }
}
