/*
 * Shared animation interpolators plus interpolation helpers: int and float lerp, and a variant
 * that maps a window of progress onto the full range before interpolating.
 */
package common;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimationInterpolators {

    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    public static final TimeInterpolator FIRST_CUSTOM = new PrimaryCurveInterpolator();
    public static final TimeInterpolator SECOND_CUSTOM = new SecondaryCurveInterpolator();
    public static final TimeInterpolator THIRD_CUSTOM = new TertiaryCurveInterpolator();
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

    /**
     * Helper to interpolate between integers through their fractions.
     */
    public static int lerp(int start, int end, float fraction) {
        // Rounds the scaled difference to the nearest int, e.g. lerp(0, 10, 0.25f) gives 0 +
        // round(2.5) = 3.
        return start + Math.round(fraction * (end - start));
    }

    /**
     * First maps the input fraction to the relative min and max then interpolates
     * between the value.
     */
    public static float interpolate(float start, float end, float minFraction, float maxFraction,
            float fraction) {
        // Outside the window the result is clamped to an end; inside, e.g. window 0.2..0.6 at 0.4
        // maps to 0.5, so 0..100 gives 50.
        if (fraction < minFraction) {
            return start;
        } else if (fraction > maxFraction) {
            return end;
        } else {
            return lerp(start, end, (fraction - minFraction) / (maxFraction - minFraction));
        }
    }

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
