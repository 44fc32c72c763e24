package o;

import android.content.Context;
import android.location.Location;

/**
 * Interface to pass the obtained location around
 */
public interface LocationCallback {
    /**
     * Called with each location obtained, together with a Context.
     */
    void onLocationUpdate(Context context, Location location);
}
