/*
 * Runs a GPS provider and a fused provider side by side behind one location provider. The
 * constructor registers this object as the update listener on both, and onStart and onStop start
 * and stop them together. Every location from either provider is forwarded unchanged to the
 * listener set on this object, so that listener may receive fixes from both sources interleaved.
 */
package o;

import android.content.Context;
import android.location.Location;

import com.brilerel.app.locationtracking.LocationTrackerConfig;

public final class IRetryPolicy extends BaseLocationProvider implements LocationUpdateListener {
    public static final DefaultMarker DEFAULT_INSTANCE = new DefaultMarker();

    private final GpsLocationProvider gpsProvider;
    private final FusedLocationProvider fusedProvider;

    public IRetryPolicy(
            Context context,
            LocationTrackerConfig locationTrackerConfig,
            GpsLocationProvider gpsLocationProvider,
            FusedLocationProvider fusedLocationProvider
    ) {
        super(context, locationTrackerConfig);
        this.gpsProvider = gpsLocationProvider;
        this.fusedProvider = fusedLocationProvider;
        gpsLocationProvider.setLocationUpdateListener(this);
        fusedLocationProvider.setLocationUpdateListener(this);
    }

    @Override
    public void onStart() {
        gpsProvider.onStart();
        fusedProvider.onStart();
        AppLogger.logInfo("requestUpdates called", "GPSFusedDecorator");
    }

    @Override
    public void onStop() {
        gpsProvider.onStop();
        fusedProvider.onStop();
        AppLogger.logInfo("cancelUpdates called", "GPSFusedDecorator");
    }

    @Override
    public void onLocationChanged(Location location) {
        // The lock serializes deliveries coming from the two providers.
        synchronized (this) {
            notifyListener(location);
        }
    }

    private final void notifyListener(Location inputLocation) {
        LocationUpdateListener listener = getLocationUpdateListener();
        // Locations are dropped while no listener is registered.
        if (listener != null) {
            listener.onLocationChanged(inputLocation);
        }
    }

    public static final class DefaultMarker {
        private DefaultMarker() {
        }
    }
}
