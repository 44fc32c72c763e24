package common;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

/**
 * Camera helpers of the map screens: the zoom that shows a distance across the screen, and the
 * point halfway between two locations.
 */
public final class MapUtils {
    /** Metres one pixel spans at zoom 0 on the equator (256-pixel tiles). */
    private static final double METRES_PER_PIXEL_AT_ZOOM_0 = 156543.03392;

    private MapUtils() {
    }

    /**
     * The zoom at which the given distance in metres fills the screen's width: each zoom step
     * halves the metres a pixel spans. A distance of 0 or less gives the maximum zoom, 21.
     */
    public static float getZoomForRadius(Context context, double distance) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double widthDp = metrics.widthPixels / metrics.density;
        if (distance <= 0) return 21f;
        double zoom = Math.log(METRES_PER_PIXEL_AT_ZOOM_0 * widthDp / distance) / Math.log(2);
        return (float) Math.max(0, Math.min(21, zoom));
    }

    /** The point halfway between the two along the great circle. */
    public static LatLng midpoint(LatLng from, LatLng to) {
        return SphericalUtil.interpolate(from, to, 0.5);
    }
}
