/*
 * Sets a view's bounds in one call. After the first NoSuchMethodError the static flag stays false
 * and later calls change nothing.
 */
package o;

import android.view.View;

class ViewUtilsApi22 extends ViewUtilsApi21 {
    private static boolean canSetLeftTopRightBottom = true;

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                canSetLeftTopRightBottom = false;
            }
        }
    }
}
