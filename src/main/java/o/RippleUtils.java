/*
 * Derives ripple color state lists from a base ColorStateList and checks state sets for
 * interactivity. createColorStateList picks per-state colors through getColorForStates, which
 * doubles the alpha via convertToRippleColor on Lollipop and later. On those versions the result
 * has two entries, selected versus everything else. Older versions get a ten-entry list covering
 * selected and unselected pressed, hover and focus states, with transparent fallbacks.
 * sanitizeColorStateList turns null into transparent and otherwise only logs a warning on API 22
 * to 27. All state arrays are built once in the static initializer.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import common.ColorHelper;

public class RippleUtils {
    /**
     * Computed once during class initialization; both createColorStateList and getColorForStates
     * branch on it.
     */
    public static final boolean isAtLeastLollipop;
    private static final int[] PRESSED_ONLY;
    private static final int[] HOVERED_FOCUSED;
    private static final int[] FOCUSED_ONLY;
    private static final int[] HOVERED_ONLY;
    private static final int[] SELECTED_PRESSED;
    private static final int[] SELECTED_HOVERED_FOCUSED;
    private static final int[] SELECTED_FOCUSED;
    private static final int[] SELECTED_HOVERED;
    private static final int[] SELECTED_ONLY;
    private static final int[] ENABLED_PRESSED;
    static final String TAG = RippleUtils.class.getSimpleName();

    public static ColorStateList createColorStateList(ColorStateList baseColor) {
        if (isAtLeastLollipop) {
            // The first matching row wins. A selected view gets the color derived for
            // selected-and-pressed, and any other view matches StateSet.NOTHING and gets the
            // pressed color.
            return new ColorStateList(
                    new int[][]{SELECTED_ONLY, StateSet.NOTHING},
                    new int[]{
                            getColorForStates(baseColor, SELECTED_PRESSED),
                            getColorForStates(baseColor, PRESSED_ONLY)
                    });
        } else {

            // Order matters because ColorStateList returns the first matching row. Specific
            // selected combinations precede SELECTED_ONLY, and the catch-all NOTHING must be last.
            // For example, a view that is selected and focused matches row 2 before row 4.
            int[][] rippleStates = new int[10][];
            int[] rippleColors = new int[10];

            rippleStates[0] = SELECTED_PRESSED;
            rippleColors[0] = getColorForStates(baseColor, SELECTED_PRESSED);
            rippleStates[1] = SELECTED_HOVERED_FOCUSED;
            rippleColors[1] = getColorForStates(baseColor, SELECTED_HOVERED_FOCUSED);
            rippleStates[2] = SELECTED_FOCUSED;
            rippleColors[2] = getColorForStates(baseColor, SELECTED_FOCUSED);
            rippleStates[3] = SELECTED_HOVERED;
            rippleColors[3] = getColorForStates(baseColor, SELECTED_HOVERED);

            rippleStates[4] = SELECTED_ONLY;
            // A view that is merely selected, without pressed, hover or focus, gets no ripple
            // tint.
            rippleColors[4] = Color.TRANSPARENT;

            rippleStates[5] = PRESSED_ONLY;
            rippleColors[5] = getColorForStates(baseColor, PRESSED_ONLY);
            rippleStates[6] = HOVERED_FOCUSED;
            rippleColors[6] = getColorForStates(baseColor, HOVERED_FOCUSED);
            rippleStates[7] = FOCUSED_ONLY;
            rippleColors[7] = getColorForStates(baseColor, FOCUSED_ONLY);
            rippleStates[8] = HOVERED_ONLY;
            rippleColors[8] = getColorForStates(baseColor, HOVERED_ONLY);

            rippleStates[9] = StateSet.NOTHING;
            rippleColors[9] = Color.TRANSPARENT;

            return new ColorStateList(rippleStates, rippleColors);
        }
    }

    public static ColorStateList sanitizeColorStateList(ColorStateList color) {
        if (color == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        // All three checks must hold: API 22 to 27, a fully transparent default color, and a
        // visible enabled-and-pressed color. Only then is a warning logged, and the color is
        // returned unchanged either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                && Color.alpha(color.getDefaultColor()) == 0 &&
                Color.alpha(color.getColorForState(ENABLED_PRESSED, Color.TRANSPARENT)) != 0) {

            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return color;
    }

    public static boolean isInteractiveState(int[] stateSet) {
        boolean statefulEnabled = false;
        boolean statefulInteractive = false;
        // The scan ignores order, so {pressed, enabled} and {enabled, pressed} give the same
        // result.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                statefulEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                statefulInteractive = true;
            }
        }
        // Both are needed. {enabled, pressed} returns true, while {pressed} alone and {enabled}
        // alone both return false.
        return statefulEnabled && statefulInteractive;
    }

    private static int getColorForStates(ColorStateList baseColor, int[] states) {
        // A null base gives transparent. A base with no row for these states falls back to its
        // default color.
        int color = (baseColor != null) ? baseColor.getColorForState(states, baseColor.getDefaultColor()) : Color.TRANSPARENT;
        return isAtLeastLollipop ? convertToRippleColor(color) : color;
    }

    private static int convertToRippleColor(int color) {
        // Doubles the alpha, capped at 255. Alpha 64 becomes 128, and alpha 200 would be 400 but
        // is capped to 255. The RGB bits are kept.
        int alpha = Math.min(Color.alpha(color) * 2, 255);
        return ColorHelper.setAlphaComponent(color, alpha);
    }

    static {
        // Java runs static initializers in textual order, so TAG is already set before this block
        // runs, and all arrays exist before any method can execute.
        isAtLeastLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        PRESSED_ONLY = new int[]{android.R.attr.state_pressed};
        HOVERED_FOCUSED = new int[]{android.R.attr.state_hovered, android.R.attr.state_focused};
        FOCUSED_ONLY = new int[]{android.R.attr.state_focused};
        HOVERED_ONLY = new int[]{android.R.attr.state_hovered};
        SELECTED_PRESSED = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
        SELECTED_HOVERED_FOCUSED = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
        SELECTED_FOCUSED = new int[]{android.R.attr.state_selected, android.R.attr.state_focused};
        SELECTED_HOVERED = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered};
        SELECTED_ONLY = new int[]{android.R.attr.state_selected};
        ENABLED_PRESSED = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
    }

}
