/*
 * Null-safe equality: two nulls are equal, a null first argument is otherwise unequal, else
 * first.equals(second) decides.
 */
package o;

public final class ObjectEquality extends createSyntheticFid {
    public static boolean equal(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }
}
