/*
 * Color math on packed ARGB ints. It covers alpha compositing of one color over another, setting
 * the alpha byte, and converting sRGB to CIE XYZ. calculateLuminance reuses a per-thread scratch
 * array for the XYZ result instead of allocating one on each call.
 */
package o;

import android.graphics.Color;

public final class ColorUtils
{
    /**
     * Per-thread scratch array for calculateLuminance, so concurrent threads don't overwrite each
     * other's results.
     */
    private static final ThreadLocal<double[]> TEMP_ARRAY;
    
    public static int compositeColors(final int n, final int n2) {
        final int alpha = Color.alpha(n2);
        final int alpha2 = Color.alpha(n);
        // The first argument is composited over the second. Foreground alpha 128 over background
        // alpha 255 gives 255, and over background alpha 0 it gives 128.
        final int compositeAlpha = compositeAlpha(alpha2, alpha);
        return Color.argb(compositeAlpha, compositeComponent(Color.red(n), alpha2, Color.red(n2), alpha, compositeAlpha), compositeComponent(Color.green(n), alpha2, Color.green(n2), alpha, compositeAlpha), compositeComponent(Color.blue(n), alpha2, Color.blue(n2), alpha, compositeAlpha));
    }
    
    private static int compositeAlpha(final int n, final int n2) {
        return 255 - (255 - n2) * (255 - n) / 255;
    }
    
    private static int compositeComponent(final int n, final int n2, final int n3, final int n4, final int n5) {
        if (n5 == 0) {
            return 0;
        }
        // Each channel is weighted by its alpha and divided by the composite alpha. Red 255 at
        // alpha 128 over red 0 at alpha 255, with a composite alpha of 255, gives 128. A composite
        // alpha of 0 returns 0 to avoid dividing by zero.
        return (n * 255 * n2 + n3 * n4 * (255 - n2)) / (n5 * 255);
    }
    
    public static double calculateLuminance(final int n) {
        final double[] tempDouble3Array = getTempDouble3Array();
        colorToXyz(n, tempDouble3Array);
        // Y lies on a 0 to 100 scale, so dividing by 100 gives a luminance from 0 to 1, and white
        // gives 1.0.
        return tempDouble3Array[1] / 100.0;
    }
    
    public static int setAlphaComponent(final int n, final int n2) {
        if (n2 < 0 || n2 > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // For example, 0xFF336699 with alpha 0x80 becomes 0x80336699.
        return (n & 0xFFFFFF) | n2 << 24;
    }
    
    public static void colorToXyz(int n, final double[] array) {
        convertToXyz(Color.red(n), Color.green(n), Color.blue(n), array);
    }
    
    public static void convertToXyz(int n, final int n2, final int n3, final double[] array) {
        if (array.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double pow;
        final double n4 = pow = n / 255.0;
        // Each channel is linearized with the sRGB transfer curve: below 0.04045 it is divided by
        // 12.92, and from there up the power curve is used.
        if (n4 < 0.04045) {
            pow = n4 / 12.92;
        }
        else {
            pow = Math.pow((n4 + 0.055) / 1.055, 2.4);
        }
        final double n5 = n2 / 255.0;
        double pow2;
        if (n5 < 0.04045) {
            pow2 = n5 / 12.92;
        }
        else {
            pow2 = Math.pow((n5 + 0.055) / 1.055, 2.4);
        }
        final double n6 = n3 / 255.0;
        double pow3;
        if (n6 < 0.04045) {
            pow3 = n6 / 12.92;
        }
        else {
            pow3 = Math.pow((n6 + 0.055) / 1.055, 2.4);
        }
        // These are the sRGB-to-XYZ matrix rows scaled by 100. The Y row sums to 1, so white gives
        // Y = 100.
        array[0] = (0.4124 * pow + 0.3576 * pow2 + 0.1805 * pow3) * 100.0;
        array[1] = (0.2126 * pow + 0.7152 * pow2 + 0.0722 * pow3) * 100.0;
        array[2] = (pow * 0.0193 + pow2 * 0.1192 + pow3 * 0.9505) * 100.0;
    }
    
    private static double[] getTempDouble3Array() {
        final ThreadLocal<double[]> temp_ARRAY = ColorUtils.TEMP_ARRAY;
        double[] array;
        // On each thread the first call creates the array, and later calls return the same one. A
        // result must therefore be read before the next call on that thread overwrites it.
        if ((array = temp_ARRAY.get()) == null) {
            array = new double[3];
            temp_ARRAY.set(array);
        }
        return array;
    }
    
    static {
        TEMP_ARRAY = new ThreadLocal<double[]>();
    }
}
