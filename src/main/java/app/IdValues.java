/*
 * Supplies the ids 1 through 7 as a fresh array on every call.
 */
package app;

public final class IdValues {

    public static int[] getIds() {
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }
}
