package o;

import android.content.Context;

import com.brilerel.app.locationtracking.LocationTrackerConfig;
import com.brilerel.app.models.locationFramework.LocationTrackingConfig;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

/**
 * The tracker's config: the tracking settings' defaults, as a location request for the provider
 * they name. LocationTracker.checkAndStart loads it on every start, and the service on a restart
 * that brings none, so tracking always runs on the defaults.
 */
public final class LocationTrackerConfigLoader {

    public LocationTrackerConfig load(Context context) {
        LocationTrackingConfig settings = new LocationTrackingConfig();
        LocationRequest request = new LocationRequest.Builder(
Priority.PRIORITY_HIGH_ACCURACY, settings.getTimeIntervalInSecond() * 1000L)
                .setMinUpdateIntervalMillis(settings.getFastestTimeIntervalInSecond() * 1000L)
                .setMinUpdateDistanceMeters(settings.getMinDisplacementInMeter())
                .build();
        LocationProvider provider = "GPS".equalsIgnoreCase(settings.getLocationProvider()) ? LocationProvider.GPS : LocationProvider.FUSED;
        return new LocationTrackerConfig.Builder()
                .setLocationRequest(request)
                .setProvider(provider)
                .setTrackingConfig(settings)
                .build();
    }

    /** The loader keeps no config of its own (it builds the defaults on each load): nothing to clear. */
    public void clear(Context context) {
    }
}
