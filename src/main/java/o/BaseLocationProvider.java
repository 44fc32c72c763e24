package o;

import android.content.Context;

import com.brilerel.app.locationtracking.LocationTrackerConfig;

/**
 * The tracking service's location provider: o.HttpConstants$MediaType (started and stopped by its
 * owner, one LocationUpdateListener, the tracker's config) under the name that its providers and
 * LocationTrackerService use.
 */
public abstract class BaseLocationProvider extends HttpConstants$MediaType {

    protected BaseLocationProvider(Context context, LocationTrackerConfig locationTrackerConfig) {
        super(context, locationTrackerConfig);
    }
}
