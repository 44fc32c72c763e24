/*
 * Immutable value made of an outer ring of map coordinates plus inner hole rings, with equality,
 * hash and text form based on both lists.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PolygonWithHoles {

    private final List<LatLng> polygon;

    private final List<List<LatLng>> holes;

    public final List<LatLng> getPolygon() {
        return polygon;
    }

    public final List<List<LatLng>> getHoles() {
        return holes;
    }

    public PolygonWithHoles(List<LatLng> polygon, List<? extends List<LatLng>> holes) {
        this.polygon = polygon;
        // The wildcard list is cast unchecked and stored as the same object, so later changes to
        // the caller's list show through.
        this.holes = (List<List<LatLng>>) (List) holes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolygonWithHoles)) {
            return false;
        }
        PolygonWithHoles that = (PolygonWithHoles) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so list
        // contents decide equality.
        if (!Intrinsics.areEqual(this.polygon, that.polygon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holes, that.holes)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result = (polygon != null) ? polygon.hashCode() : 0;
        // Combines the two hashes with the usual factor 31. A null list counts as 0, so two null
        // lists give 0.
        result = result * 31 + ((holes != null) ? holes.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "FSPolygon(polygon=" + polygon + ", holes=" + holes + ")";
    }

}
