/*
 * Picks a LocationTracker implementation from the tracker type in the config and returns a new
 * instance on each call.
 */
package o;

import com.brilerel.app.locationtracking.LocationTrackerConfig;

public final class LocationTrackerFactory {
    public final LocationTracker create(LocationTrackerConfig locationTrackerConfig) {
        LocationTracker defaultLocationTracker;
        Intrinsics.requireNonNull(locationTrackerConfig, "locationTrackerConfig");
        TrackerType trackerType = locationTrackerConfig.getTrackerType();
        switch (trackerType) {
            case CHECK_IN:
                defaultLocationTracker = new CheckInTracker();
                break;
            case CHECK_IN_V2:
                defaultLocationTracker = new CheckInV2Tracker();
                break;
            // Any type other than the two check-in kinds falls back here. A null tracker type
            // makes the switch throw a NullPointerException instead of reaching this branch.
            default:
                defaultLocationTracker = new DefaultLocationTracker();
                break;
        }
        return defaultLocationTracker;
    }
}
