/*
 * Blends two packed ARGB colors for property animations: RGB channels are unpacked to 0..1, raised
 * to the power 2.2 to approximate linear light, interpolated, then raised to 1/2.2 and packed
 * back, while alpha is interpolated directly. One shared instance is exposed, and evaluateColor
 * wraps evaluate with Integer types.
 */
package common;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {

    private static final ColorEvaluator INSTANCE = new ColorEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer; any other type fails the cast.
        int startInt = (int) startValue;
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = ((startInt >> 16) & 0xff) / 255.0f;
        float startG = ((startInt >>  8) & 0xff) / 255.0f;
        float startB = ((startInt       ) & 0xff) / 255.0f;

        // convert from sRGB to linear
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        int endInt = (int) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = ((endInt >> 16) & 0xff) / 255.0f;
        float endG = ((endInt >>  8) & 0xff) / 255.0f;
        float endB = ( endInt        & 0xff) / 255.0f;

        // convert from sRGB to linear
        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        // compute the interpolated color in linear space
        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        r = (float) Math.pow(r, 1/2.2) * 255.0f;
        g = (float) Math.pow(g, 1/2.2) * 255.0f;
        b = (float) Math.pow(b, 1/2.2) * 255.0f;

        // Example: opaque black to opaque white at 0.5 gives linear 0.5, about 0.7297 after the
        // inverse power and 186 after scaling, so 0xFFBABABA; alpha 255 shifted by 24 sets the
        // sign bit, as packed ARGB does.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    public static ColorEvaluator getInstance() {
        return INSTANCE;
    }

    public Integer evaluateColor(float t, Integer startValue, Integer endValue) {

        return (Integer) evaluate(t, startValue, endValue);
    }
}
