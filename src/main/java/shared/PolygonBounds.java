package shared;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * One outline of a territory, with the holes cut out of it.
 */
public final class PolygonBounds {
    private final List<LatLng> points;
    private final List<List<LatLng>> holes;

    public PolygonBounds(List<LatLng> points, List<List<LatLng>> holes) {
        this.points = points;
        this.holes = holes;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<List<LatLng>> getHoles() {
        return holes;
    }
}
