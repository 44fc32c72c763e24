package o;

import com.brilerel.app.locationtracking.LocationTrackerConfig;

import core.CheckInType;

/**
 * Makes the tracking service's validator for the config's validator type.
 */
public final class LocationValidatorFactory {

    public LocationValidator create(LocationTrackerConfig config) {
        return new LocationValidator(config.getValidator() == CheckInType.CHECK_IN);
    }
}
