/*
 * Converts x/y coordinates through a transformation matrix that is rebuilt whenever the target
 * size or rotation changes. updateMatrix asks matrixProvider for a new matrix, and
 * extraCallbackWithResult applies it to each point. Both methods lock on the instance, so a point
 * never sees a half-updated matrix.
 */
package o;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Size;

public class setLastHorizontalBias extends sendShuffleMode {
    /**
     * Returned when no matrix is available, for example before the first updateMatrix call.
     */
    static final PointF FALLBACK_POINT = new PointF(2.0f, 2.0f);
    private Matrix matrix;
    private final setFirstHorizontalStyle matrixProvider;

    public setLastHorizontalBias(setFirstHorizontalStyle matrixProvider) {
        this.matrixProvider = matrixProvider;
    }

    @Override
    protected PointF extraCallbackWithResult(float x, float y) {
        float[] points = {x, y};
        synchronized (this) {
            if (this.matrix == null) {
                return FALLBACK_POINT;
            }
            this.matrix.mapPoints(points);
            return new PointF(points[0], points[1]);
        }
    }

    public void updateMatrix(Size targetSize, int targetRotation) {
        setPrimaryBackground.extraCallback();
        synchronized (this) {
            // A size of 0x480 has a zero dimension, so the matrix becomes null and every later
            // point maps to (2, 2) until a non-empty size arrives.
            if (!(targetSize.getWidth() == 0 || targetSize.getHeight() == 0)) {
                this.matrix = this.matrixProvider.onNavigationEvent(targetSize, targetRotation);
            } else {
                this.matrix = null;
            }
        }
    }
}
