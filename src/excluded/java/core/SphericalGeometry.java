/*
 * Great-circle helpers on a sphere of radius 6371009 metres. computeOffset moves a LatLng a given
 * distance along a heading, and computeDistance turns the central angle from computeAngle into
 * metres. The public methods take degrees, and the math runs in radians.
 */
package core;

import com.google.android.gms.maps.model.LatLng;

public class SphericalGeometry {
    public SphericalGeometry() {
    }

    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        // Converts metres to an angular distance in radians, so 6371009 m becomes 1 radian. A
        // heading of 0 moves north and a heading of 90 moves east.
        distance /= 6371009.0D;
        heading = Math.toRadians(heading);
        double fromLatRadians = Math.toRadians(from.latitude);
        double fromLngRadians = Math.toRadians(from.longitude);
        double cosDistance = Math.cos(distance);
        double sinDistance = Math.sin(distance);
        double sinFromLatRadians = Math.sin(fromLatRadians);
        double cosFromLatRadians = Math.cos(fromLatRadians);
        double ax = cosDistance * sinFromLatRadians + sinDistance * cosFromLatRadians * Math.cos(heading);
        double lng = fromLngRadians + Math.atan2(sinDistance * cosFromLatRadians * Math.sin(heading), cosDistance - sinFromLatRadians * ax);
        return new LatLng(Math.toDegrees(Math.asin(ax)), Math.toDegrees(lng));
    }

    /**
     * The arguments are lat1, lng1, lat2 and lng2 in radians. havDistance receives them as the two
     * latitudes and the longitude difference.
     */
    private static double haversine(double a, double b, double c, double d) {
        return GeoMath.arcHav(GeoMath.havDistance(a, c, b - d));
    }

    static double computeAngle(LatLng from, LatLng to) {
        return haversine(Math.toRadians(from.latitude), Math.toRadians(from.longitude), Math.toRadians(to.latitude), Math.toRadians(to.longitude));
    }

    public static double computeDistance(LatLng from, LatLng to) {
        return computeAngle(from, to) * 6371009.0D;
    }
}
