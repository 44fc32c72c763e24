/*
 * Argument guards that return the checked value unchanged, so they can wrap an expression inline.
 */
package o;

public class JsonSerializer {
    public static <T> T requireNonNull(T obj, String str) {
        if (obj == null) {
            throw new IllegalArgumentException(str + " may not be null");
        }
        return obj;
    }

    /**
     * Zero passes; -1 with name "count" throws IllegalArgumentException with the message "count
     * may not be negative".
     */
    public static int requireNonNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str + " may not be negative");
        }
        return i;
    }
}
