/*
 * Holds a default index of 1 and a private table of two values.
 */
package o;

public final class FederatedAuthProvider {
    public static final int DEFAULT_INDEX = 1;
    private static final int[] VALUES = {1, 2};
}
