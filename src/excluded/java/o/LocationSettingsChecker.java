/*
 * Declares one check of location settings that returns the outcome wrapped in a config value.
 */
package o;

import com.google.android.gms.location.LocationSettingsRequest;

public interface LocationSettingsChecker {

    ConfigValue<LocationSettingsOutcome> checkLocationSettings(LocationSettingsRequest request);

}
