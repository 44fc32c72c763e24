package common;

import android.content.res.ColorStateList;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;

import o.ResourceHelper;

/**
 * ResourceHelper's colour lookups, with the alpha arithmetic of the drawing code: setting a
 * colour's alpha, or scaling it by another alpha (Material's compositing).
 */
public final class ColorHelper extends ResourceHelper {
    private ColorHelper() {
    }

    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The colour with its own alpha scaled by alpha/255. */
    public static int withAlpha(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }

    public static int compositeWithAlpha(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }

    public static ColorStateList createColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
