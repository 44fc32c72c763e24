/*
 * Animation Property that reads and writes an ImageView's image matrix. get copies the view's
 * current matrix into one reused instance, so a caller that keeps the result must copy it before
 * the next get. set passes the value straight to the view.
 */
package o;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property {
    /**
     * Reused by every get call, so each call overwrites the matrix returned by the previous one.
     */
    private final Matrix matrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        matrix = new Matrix();
    }

    @Override
    public Object get(Object target) {
        return getImageMatrix((android.widget.ImageView) target);
    }

    @Override
    public void set(Object target, Object value) {
        setImageMatrix((android.widget.ImageView) target, (android.graphics.Matrix) value);
    }

    public void setImageMatrix(ImageView view, Matrix value) {
        view.setImageMatrix(value);
    }

    public Matrix getImageMatrix(ImageView view) {
        this.matrix.set(view.getImageMatrix());
        return this.matrix;
    }
}
