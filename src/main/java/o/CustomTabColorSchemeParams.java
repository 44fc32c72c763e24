/*
 * Holds up to four custom-tab colors as nullable Integers and turns them into a Bundle. toBundle
 * writes a key only for colors that are set, so an unset color leaves no entry rather than a zero.
 * Builder collects values and build passes all four to the constructor. Only the toolbar color has
 * a setter here, so the other three stay null.
 */
package o;

import android.os.Bundle;

public final class CustomTabColorSchemeParams {
    public final Integer navigationBarColor;
    public final Integer navigationBarDividerColor;
    public final Integer secondaryToolbarColor;
    public final Integer toolbarColor;

    /**
     * Package-private; code outside the package gets instances through Builder.
     */
    CustomTabColorSchemeParams(Integer toolbarColor, Integer secondaryToolbarColor, Integer navigationBarColor, Integer navigationBarDividerColor) {
        this.toolbarColor = toolbarColor;
        this.secondaryToolbarColor = secondaryToolbarColor;
        this.navigationBarColor = navigationBarColor;
        this.navigationBarDividerColor = navigationBarDividerColor;
    }

    /**
     * Returns a new Bundle on each call; if every color is null, the Bundle is empty.
     */
    Bundle toBundle() {
        Bundle bundle = new Bundle();
        Integer toolbarColor = this.toolbarColor;
        // Null check first, since unboxing a null Integer would throw.
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }
        Integer secondaryToolbarColor = this.secondaryToolbarColor;
        if (secondaryToolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor.intValue());
        }
        Integer navigationBarColor = this.navigationBarColor;
        if (navigationBarColor != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor.intValue());
        }
        Integer navigationBarDividerColor = this.navigationBarDividerColor;
        if (navigationBarDividerColor != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", navigationBarDividerColor.intValue());
        }
        return bundle;
    }

    public static final class Builder {
        private Integer secondaryToolbarColor;
        private Integer navigationBarDividerColor;
        private Integer navigationBarColor;
        private Integer toolbarColor;

        // Forces the color to be fully opaque.
        public Builder setToolbarColor(int color) {
            // ORs in a full alpha byte: 0x336699 becomes 0xFF336699, and alpha already in the
            // input is overwritten with 0xFF.
            this.toolbarColor = Integer.valueOf(color | 0xff000000);
            return this;
        }

        /**
         * Fields never set are passed as null and later omitted from the bundle.
         */
        public CustomTabColorSchemeParams build() {
            return new CustomTabColorSchemeParams(this.toolbarColor, this.secondaryToolbarColor, this.navigationBarColor, this.navigationBarDividerColor);
        }
    }
}
