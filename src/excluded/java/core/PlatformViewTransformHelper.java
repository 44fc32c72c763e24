/*
 * Applies a view's platform matrix transforms to local or global coordinates, and skips each
 * transform for the rest of the process once the runtime reports its method missing.
 */
package core;

import android.graphics.Matrix;
import android.view.View;

class PlatformViewTransformHelper extends ViewTransformHelper {
    // Turned off for good once the platform method is found missing
    private static boolean tryTransformToLocal = true;
    private static boolean tryTransformToGlobal = true;

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (tryTransformToLocal) {
            try {
                // When the method is missing, the matrix is left unchanged, both here and on every
                // later call.
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                tryTransformToLocal = false;
            }
        }
    }

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (tryTransformToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                tryTransformToGlobal = false;
            }
        }
    }
}
