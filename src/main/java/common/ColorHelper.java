package common;

import androidx.core.graphics.ColorUtils;

import o.ResourceHelper;

/**
 * ResourceHelper's colour lookups, with the alpha arithmetic of the drawing code: setting a
 * colour's alpha.
 */
public final class ColorHelper extends ResourceHelper {
    private ColorHelper() {
    }

    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
