/*
 * Checks a location against a LocationTrackerConfig and returns a Boolean outcome wrapped in
 * ActionResult.
 */
package o;

import android.content.Context;

public interface LocationChecker {
    ActionResult<Boolean> check(Context context, android.location.Location location,
            com.brilerel.app.locationtracking.LocationTrackerConfig config);
}
