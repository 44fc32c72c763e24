/*
 * Animates between two Matrix values by blending each of their nine entries linearly by the
 * animation fraction. The same scratch arrays and result Matrix are reused on every call, so a
 * returned Matrix is valid only until the next evaluation.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix result = new Matrix();

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (Matrix) startValue, (Matrix) endValue);
    }

    public Matrix interpolate(float fraction, Matrix start, Matrix end) {
        start.getValues(this.startValues);
        end.getValues(this.endValues);
        int i = 0;
        while (true) {
            float[] fArr = this.endValues;
            if (i >= fArr.length) {
                // setValues copies the blended entries into the reused result matrix.
                this.result.setValues(fArr);
                return this.result;
            }
            float endValue = fArr[i];
            float startValue = this.startValues[i];
            // Linear per-element blend: start 2, end 6 and fraction 0.25 give 3. The result is built in
            // endValues.
            fArr[i] = startValue + ((endValue - startValue) * fraction);
            i++;
        }
    }
}
