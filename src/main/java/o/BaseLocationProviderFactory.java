package o;

import android.content.Context;

import com.brilerel.app.locationtracking.LocationTrackerConfig;

/**
 * Makes the tracking service's provider for the config's provider type: GPS, fused, or both side
 * by side.
 */
public final class BaseLocationProviderFactory {

    public BaseLocationProvider create(Context context, LocationTrackerConfig config) {
        switch (config.getProvider()) {
            case GPS:
                return new GpsLocationProvider(context, config);
            case GPS_FUSED:
                return new IRetryPolicy(context, config, new GpsLocationProvider(context, config), new FusedLocationProvider(context, config));
            default:
                return new FusedLocationProvider(context, config);
        }
    }
}
