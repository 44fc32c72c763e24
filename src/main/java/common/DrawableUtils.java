package common;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import o.ResourceHelper;

/**
 * The drawable helpers of the image views and screens: loading (ResourceHelper), tinting
 * (DrawableTint) and AppCompat's reading of a tint mode attribute.
 */
public final class DrawableUtils extends DrawableTint {
    public static final DrawableUtils INSTANCE = new DrawableUtils();

    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ResourceHelper.getDrawable(context, id);
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return androidx.appcompat.widget.DrawableUtils.parseTintMode(value, defaultMode);
    }

    /**
     * AppCompat mends the state of a DrawableContainer here on API 21 and 22 only; this app runs
     * on 23 and later, so the drawable is left as it is.
     */
    public static void fixDrawable(Drawable drawable) {
    }
}
