/*
 * Represents a closed range of long values with step 1, where a first value greater than the last
 * means the range is empty. Equality and hashing treat all empty ranges as one value.
 */
package app;

public final class LongClosedRange extends LongStepProgression {

    public static final Companion INSTANCE = new Companion((ConstructorMarker) null);
    /**
     * The start is one above the end, so this range is empty.
     */
    private static final LongClosedRange EMPTY_RANGE = new LongClosedRange(1, 0);

    public LongClosedRange(long start, long endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean contains(long value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LongClosedRange) {
            // Two empty ranges are equal whatever their bounds; otherwise both the first and last
            // values must match.
            if (!isEmpty() || !((LongClosedRange) obj).isEmpty()) {
                LongClosedRange other = (LongClosedRange) obj;
                if (getFirst() != other.getFirst() || getLast() != other.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Each long is folded to 32 bits by xoring its halves; for first 1 and last 3 this gives
        // 31*1+3 = 34.
        return (int) ((((long) 31) * (getFirst() ^ (getFirst() >>> 32))) + (getLast() ^ (getLast() >>> 32)));
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor and does nothing with the marker argument.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
