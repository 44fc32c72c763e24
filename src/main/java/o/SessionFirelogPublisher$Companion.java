/*
 * Static precondition helpers for counts and for iterator removal.
 */
package o;

final class SessionFirelogPublisher$Companion {
    static int checkNonNegative(int i, String str) {
        if (i < 0) {
            // For example, checkNonNegative(-2, "count") throws with "count cannot be negative but
            // was: -2", while zero passes and is returned.
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
        return i;
    }

    static void checkRemove(boolean canRemove) {
        Preconditions.checkState(canRemove, "no calls to next() since the last call to remove()");
    }
}
