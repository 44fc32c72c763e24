package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import o.ResourceHelper;

/**
 * Tints drawables through DrawableCompat. A null drawable (an icon the view doesn't have) is left
 * alone.
 */
public class DrawableTint {
    protected DrawableTint() {
    }

    public static void setTint(Drawable drawable, int color) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color);
        }
    }

    public static void setTint(Drawable drawable, ColorStateList tint) {
        if (drawable != null) {
            DrawableCompat.setTintList(drawable, tint);
        }
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        setTint(drawable, tint);
    }

    public static void apply(Drawable drawable, int color) {
        setTint(drawable, color);
    }

    public static void apply(Drawable drawable, ColorStateList tint) {
        setTint(drawable, tint);
    }

    public static void applyTint(Drawable drawable, int color) {
        setTint(drawable, color);
    }

    public static void applyTint(Drawable drawable, ColorStateList tint) {
        setTint(drawable, tint);
    }

    /** A tinted copy of the drawable, so other users of the resource keep its colours. */
    public Drawable getTintedDrawable(Context context, int id, int color) {
        Drawable drawable = ResourceHelper.getDrawable(context, id);
        if (drawable == null) {
            return null;
        }
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
