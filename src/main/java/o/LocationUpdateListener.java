package o;

import android.location.Location;

/**
 * Hears each new location fix of a location provider (the tracking service, the check-in
 * providers).
 */
public interface LocationUpdateListener {
    void onLocationChanged(Location location);
}
