/*
 * Static helpers tint the button graphic of a RadioButton or CheckBox using a two-entry color
 * list. The list pairs the theme's colorControlNormal with the caller's color, and the view's
 * state decides which one shows.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.core.graphics.drawable.DrawableCompat;

import common.DrawableLoader;

public class AccountChangeEvent {
    public static void tintRadioButton(RadioButton view, int color) {
        // The first entry negates the state named in the second, so exactly one color matches at a
        // time. ColorStateList uses the first matching entry, so this order sets which color
        // applies when.
        int[][] states = new int[][]{new int[]{-16842912}, new int[]{16842912}};
        int[] colors = new int[]{ThemeColors.getColor(view.getContext(), androidx.appcompat.R.attr.colorControlNormal), color};
        ColorStateList stateList = new ColorStateList(states, colors);
        // On Lollipop and later the platform tint list is applied directly. Older versions get the
        // appcompat radio drawable, wrapped so the tint sticks, and set as the button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setButtonTintList(stateList);
            return;
        }
        Drawable drawable = DrawableCompat.wrap(DrawableLoader.loadDrawable(view.getContext(), androidx.appcompat.R.drawable.abc_btn_radio_material));
        DrawableCompat.setTintList(drawable, stateList);
        view.setButtonDrawable(drawable);
    }

    public static void tintCheckBox(CheckBox view, int color) {
        int[][] stateList = new int[][]{new int[]{-16842912}, new int[]{16842912}};
        int[] colors = new int[]{ThemeColors.getColor(view.getContext(), androidx.appcompat.R.attr.colorControlNormal), color};
        ColorStateList colorStateList = new ColorStateList(stateList, colors);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setButtonTintList(colorStateList);
            return;
        }
        // Same fallback as for radio buttons, using the appcompat checkbox drawable.
        Drawable drawable = DrawableCompat.wrap(DrawableLoader.loadDrawable(view.getContext(), androidx.appcompat.R.drawable.abc_btn_check_material));
        DrawableCompat.setTintList(drawable, colorStateList);
        view.setButtonDrawable(drawable);
    }
}
