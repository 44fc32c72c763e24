/*
 * Implements the ViewUtilsBase operations by calling the View methods of the same name directly,
 * with no fallback. These cover transition alpha and visibility, setting layout bounds, and
 * converting a matrix between a view's local and global coordinates.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class ViewPropertyAccessor extends ViewUtilsBase {

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

}
