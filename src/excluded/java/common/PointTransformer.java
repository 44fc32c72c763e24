/*
 * Converts a normalized point to a PointF, flipping x to 1 - x only when n is 1 and the quirk set
 * contains MirroredPointQuirk; otherwise the coordinates pass through.
 */
package common;

import android.graphics.PointF;

public class PointTransformer {
    private final QuirkSet quirks;

    public PointTransformer(final QuirkSet quirks) {
        this.quirks = quirks;
    }

    public PointF transform(final NormalizedPoint point, final int n) {
        // Mirror the x coordinate when the quirk applies
        if (n == 1 && this.quirks.contains(MirroredPointQuirk.class)) {
            // For example x = 0.25 becomes 0.75; y is never changed.
            return new PointF(1.0f - point.getX(), point.getY());
        }
        return new PointF(point.getX(), point.getY());
    }
}
