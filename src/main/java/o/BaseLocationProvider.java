package o;

import android.content.Context;

import com.brilerel.app.locationtracking.LocationTrackerConfig;

/**
 * The tracking service's location provider, an o.HttpConstants$MediaType: started and stopped by
 * its owner, with one LocationUpdateListener and the tracker's config.
 */
public abstract class BaseLocationProvider extends HttpConstants$MediaType {

    protected BaseLocationProvider(Context context, LocationTrackerConfig locationTrackerConfig) {
        super(context, locationTrackerConfig);
    }
}
