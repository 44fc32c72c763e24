/*
 * Turns one ARGB color int into either a solid ColorDrawable or a ColorStateList.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class ColorFactory
{
    public static ColorDrawable createDrawable(final int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList createStateList(final int color) {
        // The list has the same color for every state.
        return ColorStateList.valueOf(color);
    }
}
