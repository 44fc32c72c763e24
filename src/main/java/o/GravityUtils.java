/*
 * Wraps Gravity.apply and getAbsoluteGravity so callers can pass a layout direction on every API
 * level. Before JELLY_BEAN_MR1 the direction is ignored.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityUtils {

    public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, w, h, container, outRect);
        }
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        } else {
            // Clearing the relative flag turns START into LEFT and END into RIGHT, whatever the
            // layout direction.
            return gravity & ~Gravity.RELATIVE_LAYOUT_DIRECTION;
        }
    }
}
