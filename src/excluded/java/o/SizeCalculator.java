/*
 * Scales a value by a factor, divides by 16, converts to int, then multiplies back by 16.
 */
package o;

public final class SizeCalculator {
    public static final int calculateAlignedSize(double d, double d2) {
        int calc = NumberConversions.toInt((d * d2) / 16);
        return roundUpToEven(calc * 16);
    }

    private static final int roundUpToEven(int i) {
        // Clears the low bit after adding one: 7 becomes 8, and 8 stays 8.
        return (i + 1) & -2;
    }
}
