package o;

import android.util.Pair;

/**
 * Utility class for coordinate transformations.
 * Coordinates are only adjusted when the adjustment setting is present.
 */
public final class CoordinateTransform {
    /**
     * Transforms the given latitude and longitude coordinates.
     *
     * @param latitude  The original latitude coordinate.
     * @param longitude The original longitude coordinate.
     * @return A Pair containing the transformed latitude and longitude.
     */
    public static Pair<Double, Double> transform(double latitude, double longitude) {
        if (SettingsLookup.find(CoordinateAdjustment.class) != null) {
            latitude = adjust(latitude);
            longitude = adjust(longitude);
        }
        return Pair.create(latitude, longitude);
    }

    /**
     * Shifts a negative coordinate down by 0.0001; other values are returned unchanged.
     *
     * @param coordinate The coordinate value to adjust.
     * @return The adjusted coordinate value.
     */
    private static double adjust(double coordinate) {
        if (coordinate >= 0.0) {
            return coordinate;
        } else {
            return (coordinate * 10000.0 - 1) / 10000.0;
        }
    }
}
