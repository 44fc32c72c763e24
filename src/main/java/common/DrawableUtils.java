package common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import o.ResourceHelper;

/**
 * The drawable helpers of the image views and screens: loading (ResourceHelper).
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ResourceHelper.getDrawable(context, id);
    }
}
