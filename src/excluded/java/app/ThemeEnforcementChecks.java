/*
 * Wraps Context.obtainStyledAttributes and runs theme checks first. The component's
 * ThemeEnforcement attributes decide whether a Material Components theme and a text appearance are
 * required, and the AppCompat theme is checked on every call. A failed check throws
 * IllegalArgumentException naming the needed theme, before any attributes are returned. A theme
 * counts as matching when it defines every attribute in a marker list: colorPrimary for AppCompat,
 * colorPrimaryVariant for MaterialComponents.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class ThemeEnforcementChecks {
    private static final int[] THEME_APPCOMPAT_ATTRS;
    private static final int[] THEME_MATERIAL_ATTRS;

    /**
     * Runs both checks, then returns a raw TypedArray that the caller is responsible for
     * recycling.
     */
    public static TypedArray obtainStyledAttributes(Context context, AttributeSet attrs, int[] attributes, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        checkMaterialTheme(context, attrs, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attrs, attributes, defStyleAttr, defStyleRes, textAppearanceResIndices);
        return context.obtainStyledAttributes(attrs, attributes, defStyleAttr, defStyleRes);
    }

    /**
     * Runs the same checks, but returns the StyledAttributes wrapper instead of a raw TypedArray.
     */
    public static StyledAttributes obtainStyledAttributesWithError(Context context, AttributeSet attrs, int[] attributes, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        checkMaterialTheme(context, attrs, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attrs, attributes, defStyleAttr, defStyleRes, textAppearanceResIndices);
        return StyledAttributes.obtain(context, attrs, attributes, defStyleAttr, defStyleRes);
    }

    private static void checkMaterialTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The flag is read and the array recycled before any theme lookup, so no TypedArray is
        // left open if a check throws.
        TypedArray array = context.obtainStyledAttributes(attrs, MaterialR.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        boolean enforceMaterialTheme = array.getBoolean(MaterialR.styleable.ThemeEnforcement_enforceMaterialTheme, false);
        array.recycle();
        if (enforceMaterialTheme) {
            TypedValue isMaterialTheme = new TypedValue();
            // Type 18 is TypedValue.TYPE_INT_BOOLEAN. The Material Components check therefore runs
            // when isMaterialTheme is missing or explicitly false; a true value skips it.
            if (!context.getTheme().resolveAttribute(MaterialR.attr.isMaterialTheme, isMaterialTheme, true) || isMaterialTheme.type == 18 && isMaterialTheme.data == 0) {
                checkMaterialComponentsTheme(context);
            }
        }

        // This runs whether or not Material enforcement is enabled.
        checkAppCompatTheme(context);
    }

    private static void checkTextAppearance(Context context, AttributeSet attrs, int[] attributes, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        TypedArray array = context.obtainStyledAttributes(attrs, MaterialR.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        if (!array.getBoolean(MaterialR.styleable.ThemeEnforcement_enforceTextAppearance, false)) {
            array.recycle();
        } else {
            boolean validTextAppearance;
            // With explicit indices, every listed attribute in the caller's attribute set must
            // resolve to a resource. With none, only android:textAppearance from ThemeEnforcement
            // is checked.
            if (textAppearanceResIndices != null && textAppearanceResIndices.length != 0) {
                validTextAppearance = hasAllResourceIds(context, attrs, attributes, defStyleAttr, defStyleRes, textAppearanceResIndices);
            } else {
                // -1 is the default returned when no resource id is set, so it marks a missing
                // text appearance.
                validTextAppearance = array.getResourceId(MaterialR.styleable.ThemeEnforcement_android_textAppearance, -1) != -1;
            }

            array.recycle();
            if (!validTextAppearance) {
                throw new IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
            }
        }
    }

    /**
     * Returns false at the first index without a resource id. For example, with indices {0, 2} and
     * index 2 unset, both indices are checked and the result is false.
     */
    private static boolean hasAllResourceIds(Context context, AttributeSet attrs, int[] attributes, int defStyleAttr, int defStyleRes, int... resIndices) {
        TypedArray array = context.obtainStyledAttributes(attrs, attributes, defStyleAttr, defStyleRes);
        int[] indices = resIndices;
        int count = resIndices.length;

        for (int i = 0; i < count; ++i) {
            int resIndex = indices[i];
            if (array.getResourceId(resIndex, -1) == -1) {
                array.recycle();
                return false;
            }
        }

        array.recycle();
        return true;
    }

    public static void checkAppCompatTheme(Context context) {
        checkThemeAttrs(context, THEME_APPCOMPAT_ATTRS, "Theme.AppCompat");
    }

    public static void checkMaterialComponentsTheme(Context context) {
        checkThemeAttrs(context, THEME_MATERIAL_ATTRS, "Theme.MaterialComponents");
    }

    private static boolean hasAllValues(Context context, int[] themeAttributes) {
        // Resolves the attributes against the theme alone; array index i corresponds to
        // themeAttributes[i].
        TypedArray array = context.obtainStyledAttributes(themeAttributes);
        int index = 0;
        boolean hasAll = true;

        while(true) {
            int count = themeAttributes.length;
            if (index >= count) {
                array.recycle();
                return hasAll;
            }

            // The first missing value clears hasAll and the check below returns false at once. The
            // result is true only when all values are present, and an empty list returns true.
            if (!array.hasValue(index)) {
                hasAll = false;
            }

            if (!hasAll) {
                array.recycle();
                return false;
            }

            ++index;
        }
    }

    private static void checkThemeAttrs(Context context, int[] themeAttributes, String themeName) {
        if (!hasAllValues(context, themeAttributes)) {
            throw new IllegalArgumentException("The style on this component requires your app theme to be " + themeName + " (or a descendant).");
        }
    }

    static {
        THEME_APPCOMPAT_ATTRS = new int[]{MaterialR.attr.colorPrimary};
        THEME_MATERIAL_ATTRS = new int[]{MaterialR.attr.colorPrimaryVariant};
    }
}
