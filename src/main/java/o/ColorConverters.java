package o;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.adapters.Converters;

/**
 * Data binding's colour converters (androidx.databinding.adapters.Converters) under the names the
 * bindings call them by: a colour int as a drawable or as a colour state list.
 */
public final class ColorConverters {
    private ColorConverters() {
    }

    public static ColorDrawable toDrawable(int color) {
        return ResourceHelper.toDrawable(color);
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return ResourceHelper.toDrawable(color);
    }

    public static ColorStateList toColorStateList(int color) {
        return Converters.convertColorToColorStateList(color);
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return Converters.convertColorToColorStateList(color);
    }

    public static ColorStateList fromColor(int color) {
        return Converters.convertColorToColorStateList(color);
    }
}
