/*
 * Character and radix helpers for number parsing.
 */
package o;

import kotlin.ranges.IntRange;

public class RadixUtils {
    /**
     * Non-breaking space counts: Character.isSpaceChar accepts it although isWhitespace does not.
     */
    public static final boolean isSpace(char charCode) {
        return Character.isWhitespace(charCode) || Character.isSpaceChar(charCode);
    }

    public static final int digitOf(char charCode, int radix) {
        return Character.digit((int) charCode, radix);
    }

    public static final int checkRadix(int radix) {
        // IntRange is inclusive, so 2 and 36 pass while 1 or 37 throws.
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
        return radix;
    }
}
