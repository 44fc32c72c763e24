/*
 * Array helpers: shared empty arrays, sizing that rounds a byte count up to a fixed set of
 * capacities, null-safe equality, and binary search over the first size elements of sorted int and
 * long arrays.
 */
package app;

class ArrayUtils {
    static final int[] EMPTY_INTS;
    static final long[] EMPTY_LONGS;
    static final Object[] EMPTY_OBJECTS;
    
    static {
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
        EMPTY_OBJECTS = new Object[0];
    }
    
    /**
     * Converts elements to bytes and back; for 10 ints the need is 40 bytes, rounded up to 52,
     * giving 13.
     */
    public static int idealIntArraySize(final int size) {
        return computeIdealSize(size * 4) / 4;
    }
    
    public static int idealLongArraySize(final int size) {
        return computeIdealSize(size * 8) / 8;
    }
    
    public static boolean equal(final Object first, final Object second) {
        return first == second || (first != null && first.equals(second));
    }
    
    /**
     * Searches only indexes below size; a miss returns the bitwise complement of the insertion
     * point, so searching 4 in {1,3,5} gives ~2, which is -3.
     */
    static int binarySearch(final int[] array, final int size, final int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // Addition binds before the shift, and the unsigned shift keeps the midpoint right
            // even if lo + hi overflows.
            final int mid = lo + hi >>> 1;
            final int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            }
            else {
                if (midVal <= value) {
                    return mid;
                }
                hi = mid - 1;
            }
        }
        return ~lo;
    }
    
    static int binarySearch(final long[] array, final int size, final long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            final int mid = lo + hi >>> 1;
            final long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            }
            else {
                if (midVal <= value) {
                    return mid;
                }
                hi = mid - 1;
            }
        }
        return ~lo;
    }
    
    public static int computeIdealSize(final int need) {
        // Candidates are 2^i - 12 for i from 4 to 31; a need above the largest is returned
        // unchanged.
        for (int i = 4; i < 32; ++i) {
            final int candidate = (1 << i) - 12;
            if (need <= candidate) {
                return candidate;
            }
        }
        return need;
    }
}
