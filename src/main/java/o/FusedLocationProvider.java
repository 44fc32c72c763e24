package o;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.brilerel.app.locationtracking.LocationTrackerConfig;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Tracks through Play services' fused location provider with the config's location request.
 */
public final class FusedLocationProvider extends BaseLocationProvider {
    private final FusedLocationProviderClient client;
    private final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult result) {
            LocationUpdateListener listener = getLocationUpdateListener();
            Location location = result.getLastLocation();
            if (listener != null && location != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public FusedLocationProvider(Context context, LocationTrackerConfig locationTrackerConfig) {
        super(context, locationTrackerConfig);
        this.client = LocationServices.getFusedLocationProviderClient(context);
    }

    @Override
    public void onStart() {
        try {
            client.requestLocationUpdates(getConfig().getLocationRequest(), callback, Looper.getMainLooper());
            AppLogger.info("requestUpdates called", "FusedLocationProvider");
        } catch (SecurityException e) {
            AppLogger.error("No location permission: " + e.getMessage(), "FusedLocationProvider");
        }
    }

    @Override
    public void onStop() {
        client.removeLocationUpdates(callback);
        AppLogger.info("cancelUpdates called", "FusedLocationProvider");
    }
}
