/*
 * Static helpers for null-tolerant equality and for combining several values into one hash.
 */
package o;

import java.util.Arrays;

public final class SessionData extends getSessionStartTimestampUs {
    public static boolean areEqualSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        // Two nulls already returned true above; a null first argument against a non-null second
        // gives false.
        if (obj == null || !obj.equals(obj2)) {
            return false;
        }
        return true;
    }

    public static int hashAll(Object... objArr) {
        // The hash depends on each element and on their order; a null array hashes to 0.
        return Arrays.hashCode(objArr);
    }
}
