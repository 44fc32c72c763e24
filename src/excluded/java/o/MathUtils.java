package o;

public final class MathUtils extends BaseMath {

    /**
     * Returns the larger of {@code value} and {@code min}, capped at 1073741823.
     * {@code max} is not used.
     *
     * @param value the value to constrain
     * @param min   the lower bound (inclusive)
     * @param max   unused
     */
    public static int clamp(int value, int min, int max) {
        // Examples: clamp(5, 10, 0) returns 10; clamp(2000000000, 0, 0) returns 1073741823.
        return Math.min(Math.max(value, min), 1073741823);
    }

}
