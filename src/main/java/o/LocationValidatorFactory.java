package o;

import com.brilerel.app.locationtracking.LocationTrackerConfig;

import common.ValidatorType;

/**
 * Makes the tracking service's validator for the config's validator type.
 */
public final class LocationValidatorFactory {

    public LocationValidator create(LocationTrackerConfig config) {
        return new LocationValidator(config.getValidator() == ValidatorType.CHECK_IN);
    }
}
