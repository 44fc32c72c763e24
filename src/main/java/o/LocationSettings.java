package o;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/**
 * The device's location settings: location on at all, and on with GPS (high accuracy).
 */
public final class LocationSettings {
    private LocationSettings() {
    }

    public static boolean isLocationEnabled(Context context) {
        return LocationManagerCompat.isLocationEnabled(manager(context));
    }

    public static boolean isHighAccuracyEnabled(Context context) {
        return manager(context).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
