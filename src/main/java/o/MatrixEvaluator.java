package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * Reuses its arrays and result Matrix, so each call overwrites the matrix returned by the previous
 * call.
 */
public class MatrixEvaluator implements TypeEvaluator {
    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix result = new Matrix();

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float f, Object obj, Object obj2) {
        return interpolate(f, (Matrix) obj, (Matrix) obj2);
    }

    public Matrix interpolate(float f, Matrix matrix, Matrix matrix2) {
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        int i = 0;
        while (true) {
            float[] fArr = this.endValues;
            if (i >= fArr.length) {
                this.result.setValues(fArr);
                return this.result;
            }
            float f2 = fArr[i];
            float f3 = this.startValues[i];
            // Linear per-element blend: start 2, end 6 and f 0.25 give 3. The result is built in
            // endValues.
            fArr[i] = f3 + ((f2 - f3) * f);
            i++;
        }
    }
}
