/*
 * Clamps an int to at least minimum and at most 1073741823; the ceiling wins when minimum is
 * larger, so clampCapacity(5, 16, x) gives 16.
 */
package o;

public final class ClampUtils
        extends SizeUtils {

    public static int clampCapacity(int value, int minimum, int ignored) {
        return Math.min(Math.max(value, minimum), 1073741823);
    }
}
