/*
 * Location check of type ACTIVITY that passes when the two points are no farther apart than the
 * radius from GeofenceSettings.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.location.LatLong;

public class GeofenceChecker implements LocationCheck {
    private final GeofenceSettings radiusSource;

    public GeofenceChecker(GeofenceSettings settings) {
        this.radiusSource = settings;
    }

    @Override
    public LocationCheckResult check(Context context, LatLong latLong, LatLong latLong2) {
        // A missing second point, or one whose latitude or longitude is exactly 0.0, counts as
        // unknown and fails with code -2.
        if (latLong2 == null || latLong2.getLatitude() == 0.0d || latLong2.getLongitude() == 0.0d) {
            return LocationCheckResults.failure(LocationCheckType.ACTIVITY, -2, null);
        }
        // A distance equal to the radius still succeeds; beyond it, the result carries code -3,
        // both points and the radius.
        if (LocationCheckResults.distanceBetween(latLong, latLong2) <= this.radiusSource.getRadius()) {
            return LocationCheckResults.success(LocationCheckType.ACTIVITY);
        }
        return LocationCheckResults.outOfRange(LocationCheckType.ACTIVITY, -3, null, latLong, latLong2, this.radiusSource.getRadius());
    }
}
