package o;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Fonts and text sizes of the theme styles: a font resource, and a text size in sp in pixels.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static Typeface getFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    public static int scaleTextSize(int sizeSp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                AppContextProvider.getContext().getResources().getDisplayMetrics()));
    }
}
