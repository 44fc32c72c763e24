package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import common.StringResources;

/**
 * The resource lookups of the screens: strings (StringResources), colours, colour state lists
 * and drawables, each through the AndroidX compat loaders so that selectors and vectors load on
 * every API level.
 */
public class ResourceHelper extends StringResources {
    protected ResourceHelper() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int getColorInt(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** The colour as "#AARRGGBB", as Color.parseColor reads it. */
    public static String getColorHex(Context context, int id) {
        return String.format("#%08X", getColor(context, id));
    }

    public static int resolveColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static ColorDrawable toDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList toColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }

    public static ColorStateList getTintList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }

    /** The string, formatted with the count. */
    public static String getQuantityString(Context context, int id, int count) {
        return getString(context, id, count);
    }
}
