package o;

import android.content.Context;

/**
 * The request a LocationHelper runs: its location source and where the address comes from.
 */
public final class LocationRequestSourceConfig {
    private final GeocoderLocationSource source;
    private final LocationSourceSettings.LocationRequestMode mode;

    public LocationRequestSourceConfig(Context context, GeocoderLocationSource source, LocationSourceSettings.LocationRequestMode mode) {
        this.source = source;
        this.mode = mode;
    }

    public GeocoderLocationSource getSource() {
        return source;
    }
}
