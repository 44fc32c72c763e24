/*
 * Resolves themed colors and color state lists for a given attribute, reading each through an
 * onError wrapper that is always released afterwards. A disabled color comes from the disabled
 * state of a stateful list, or otherwise from the resolved color with its alpha scaled by the
 * theme's disabledAlpha. checkAppCompatTheme only logs when a theme lacks an AppCompat attribute.
 * Lookups share a static one-element array and a per-thread TypedValue.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

/**
 * Utility functions to resolve themed colors and color state lists.
 */
public class setInternalConnectionCallback {

    /**
     * Holds one TypedValue per thread, created on first use in getTypedValue and reused
     * afterwards.
     */
    private static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();

    /**
     * A negative attribute matches when that state is absent, so this set stands for "not
     * enabled".
     */
    static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    static final int[] ACTIVATED_STATE_SET = {android.R.attr.state_activated};
    static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
    static final int[] NOT_PRESSED_NOT_FOCUSED_STATE_SET =
            new int[] {-android.R.attr.state_pressed, -android.R.attr.state_focused};
    static final int[] EMPTY_STATE_SET = new int[0];

    /**
     * Shared by resolveColor and resolveColorStateList. It holds the single id being looked up and
     * is overwritten on each call.
     */
    private static final int[] reusableStateSet = new int[1];

    public static int resolveColor(Context context, int colorResId) {
        reusableStateSet[0] = colorResId;
        onError themedTint = onError.onNavigationEvent(context, null, reusableStateSet);
        try {
            // Index 0 is the only requested entry. 0 is returned when it does not resolve to a
            // color.
            return themedTint.extraCallbackWithResult(0 /* index */, 0 /* defValue */);
        } finally {
            // Runs in finally, so the wrapper is released even if the read throws.
            themedTint.ICustomTabsCallback();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int colorResId) {
        reusableStateSet[0] = colorResId;
        onError themedTint = onError.onNavigationEvent(context, null, reusableStateSet);
        try {
            return themedTint.onNavigationEvent(/* index= */ 0);
        } finally {
            themedTint.ICustomTabsCallback();
        }
    }

    /**
     * Gets the disabled color from the theme attribute's {@link ColorStateList} if it is stateful,
     * falling back to {@link ColorStateList#getDefaultColor()}; otherwise resolves the attribute's
     * color and applies the android.R.attr.disabledAlpha attribute value as an alpha value.
     */
    public static int getDisabledColor(Context context, int colorResId) {
        ColorStateList sl = resolveColorStateList(context, colorResId);
        if (sl != null && sl.isStateful()) {
            // Use the color for the disabled state from the ColorStateList
            return sl.getColorForState(DISABLED_STATE_SET, sl.getDefaultColor());
        }

        // Otherwise we use the resolved color, with an alpha applied from the
        // disabledAlpha attribute
        TypedValue value = getTypedValue();
        // Passing true resolves references, so value holds the final float for disabledAlpha.
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        return modulateAlpha(context, colorResId, value.getFloat());
    }

    private static TypedValue getTypedValue() {
        TypedValue tv = typedValueHolder.get();
        if (tv == null) {
            tv = new TypedValue();
            typedValueHolder.set(tv);
        }
        return tv;
    }

    static int modulateAlpha(Context context, int colorResId, float alpha) {
        int color = resolveColor(context, colorResId);
        // Only the alpha channel is replaced. For example, a color with alpha 255 and a factor of
        // 0.5 becomes Math.round(127.5) = 128.
        return isPackable.ICustomTabsCallback(color, Math.round(android.graphics.Color.alpha(color) * alpha));
    }

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray ta = context.obtainStyledAttributes(ICustomTabsCallback.onPostMessage.AppCompatTheme);
        try {
            // A missing windowActionBar attribute only logs an error and does not throw.
            if (!ta.hasValue(ICustomTabsCallback.onPostMessage.AppCompatTheme_windowActionBar)) {
                Log.e(
                        "ThemeUtils",
                        "View "
                                + view.getClass()
                                + " is an AppCompat widget that can only be used with a"
                                + " Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // Recycled in finally so the TypedArray is returned on every path.
            ta.recycle();
        }
    }
}
