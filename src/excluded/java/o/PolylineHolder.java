/*
 * Wraps a single PolylineInfo value, exposed through getPolyline.
 */
package o;

public class PolylineHolder {
    private PolylineInfo polyline;

    public PolylineInfo getPolyline() {
        return polyline;
    }
}
