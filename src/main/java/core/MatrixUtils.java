/*
 * Rotates an OpenGL 4x4 matrix about the z axis around a pivot point in the xy plane.
 */
package core;

import android.opengl.Matrix;

public final class MatrixUtils {

    private static final float[] scratchMatrix = new float[16];

    private static void translate(float[] matrix, float x, float y) {
        Matrix.translateM(matrix, 0, x, y, 0.0f);
    }

    private static void translateBack(float[] matrix, float x, float y) {
        Matrix.translateM(matrix, 0, -x, -y, 0.0f);
    }

    /**
     * Post-multiplies the matrix by a translation to the pivot, a rotation of angle degrees and a
     * translation back, in that order. Points are turned about (pivotX, pivotY) before the
     * existing matrix applies, so the pivot itself stays fixed.
     */
    public static void rotateAroundPivot(float[] matrix, float angle, float pivotX, float pivotY) {
        translate(matrix, pivotX, pivotY);
        Matrix.rotateM(matrix, 0, angle, 0.0f, 0.0f, 1.0f);
        translateBack(matrix, pivotX, pivotY);
    }
}
