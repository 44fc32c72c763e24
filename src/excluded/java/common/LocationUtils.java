/*
 * Helpers for location checks: one measures the distance between two coordinate pairs, and three
 * overloads build LocationCheckResult objects for a passing check, an error with a code and
 * message, or a failed position match that carries both locations and their distance.
 */
package common;

import android.location.Location;
import com.brilerel.app.models.location.LatLong;

public class LocationUtils {
    public static float distanceBetween(LatLong latLong, LatLong latLong2) {
        Location location = new Location("Point A");
        location.setLatitude(latLong.getLatitude());
        location.setLongitude(latLong.getLongitude());
        Location location2 = new Location("Point B");
        location2.setLatitude(latLong2.getLatitude());
        location2.setLongitude(latLong2.getLongitude());
        // Location.distanceTo gives the approximate distance in metres; the provider strings only
        // label the two temporary objects.
        return location.distanceTo(location2);
    }

    public static LocationCheckResult create(LocationCheck check) {
        LocationCheckResult result = new LocationCheckResult();
        result.setValid(true);
        result.setCheck(check);
        return result;
    }

    public static LocationCheckResult create(LocationCheck check, int i, String str) {
        LocationCheckResult result = new LocationCheckResult();
        result.setCheck(check);
        result.setErrorCode(i);
        result.setMessage(str);
        return result;
    }

    /**
     * Marks the result invalid and records the expected location (latLong), the current location
     * (latLong2) and the distance f, such as a value from distanceBetween.
     */
    public static LocationCheckResult create(LocationCheck check, int i, String str, LatLong latLong, LatLong latLong2, float f) {
        LocationCheckResult result = new LocationCheckResult();
        result.setValid(false);
        result.setCheck(check);
        result.setErrorCode(i);
        result.setExpectedLocation(latLong);
        result.setCurrentLocation(latLong2);
        result.setDistance(f);
        result.setMessage(str);
        return result;
    }
}
