/*
 * Holds integer codes: FIRST and FIRST_ALT are 1, SECOND and SECOND_ALT are 2. Two private arrays
 * each list one pair in that order.
 */
package o;

public final class ValueCodes {
    public static final int FIRST;
    public static final int FIRST_ALT;
    public static final int SECOND;
    public static final int SECOND_ALT;
    private static final int[] VALUE_SET_A;
    private static final int[] VALUE_SET_B;
    
    static {
        SECOND = 2;
        FIRST = 1;
        // Both constants are assigned just above, so the array gets 1 and 2; built earlier, it
        // would read their default 0.
        VALUE_SET_A = new int[] { ValueCodes.FIRST, ValueCodes.SECOND };
        FIRST_ALT = 1;
        SECOND_ALT = 2;
        VALUE_SET_B = new int[] { ValueCodes.FIRST_ALT, ValueCodes.SECOND_ALT };
    }
}
