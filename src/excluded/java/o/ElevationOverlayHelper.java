/*
 * Tints colors toward the theme's elevation overlay color, more strongly at higher elevations. The
 * constructor reads the enabled flag, overlay color, surface color and display density once, and
 * every later call uses those values. getOverlaidSurfaceColor and getColorWithOverlay tint only
 * when the overlay is enabled and the color is the surface color. applyOverlay always blends and
 * keeps the input color's alpha.
 */
package o;

import android.content.Context;
import android.graphics.Color;

public class ElevationOverlayHelper {
    private final boolean elevationOverlayEnabled;
    private final int elevationOverlayColor;
    private final int surfaceColor;
    private final float displayDensity;

    public ElevationOverlayHelper(Context context) {
        this.elevationOverlayEnabled = ThemeAttributes.resolveBoolean(context, MaterialResources.Attrs.elevationOverlayEnabled, false);
        this.elevationOverlayColor = ThemeColors.resolveColor(context, MaterialResources.Attrs.elevationOverlayColor, 0);
        this.surfaceColor = ThemeColors.resolveColor(context, MaterialResources.Attrs.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public int getOverlaidSurfaceColor(float f) {
        return getColorWithOverlay(this.surfaceColor, f);
    }

    public int getColorWithOverlay(int i, float f) {
        // Any color other than the surface color, or any color while the overlay is disabled,
        // comes back unchanged.
        return (this.elevationOverlayEnabled && isSurfaceColor(i)) ? applyOverlay(i, f) : i;
    }

    public int applyOverlay(int i, float f) {
        float calculateOverlayAlpha = calculateOverlayAlpha(f);
        int alpha = Color.alpha(i);
        // The blend works on an opaque copy of the color, and the original alpha is set again
        // afterwards, so a translucent input stays exactly as translucent.
        return ColorHelper.setAlpha(ThemeColors.blend(ColorHelper.setAlpha(i, 255), this.elevationOverlayColor, calculateOverlayAlpha), alpha);
    }

    public float calculateOverlayAlpha(float f) {
        float f2 = this.displayDensity;
        // A density or elevation of zero or below gives no overlay at all.
        if (f2 <= 0.0f || f <= 0.0f) {
            return 0.0f;
        }
        // The elevation in pixels is divided by density to get dp. For example, 16px at density 2
        // is 8dp: log1p(8) is about 2.197, times 4.5 is 9.89, plus 2 is 11.89, divided by 100
        // gives about 0.119. The result is capped at 1.
        return Math.min(((((float) Math.log1p((double) (f / f2))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
    }

    public boolean isElevationOverlayEnabled() {
        return this.elevationOverlayEnabled;
    }

    private boolean isSurfaceColor(int i) {
        // Alpha is forced to 255 before comparing, so any translucent variant of the surface color
        // also counts as surface.
        return ColorHelper.setAlpha(i, 255) == this.surfaceColor;
    }
}
