package o;

/**
 * Pair of ints whose getters also update shared static counters, so reads are not side-effect free
 * or thread-safe.
 */
public class IntPair {
    private final int first, second;
    private static int sequence = 0;
    private static int checksum = 1;

    public IntPair(int x, int y) {
        first = x;
        second = y;
    }

    public int first() {
        return first;
    }

    public int second() {
        return second;
    }

    // Advances the static counters; throws a NullPointerException when the mixed counter is even
    public int getFirst() {

        // (a & b) + (a | b) equals a + b, so mixed = sequence + 37; with sequence 0 this gives 37,
        // which is odd, and the value is returned.
        int mixed = (sequence & 37) + (sequence | 37);
        checksum = mixed % 128;
        boolean bool = mixed % 2 != 0;
        int value = first;
        if (bool) {
            int current = sequence;
            checksum = ((current ^ 121) + ((121 & current) << 1)) % 128;
            return value;
        }
        throw null;
    }

    // Advances the static counters; throws a NullPointerException when the mixed counter is even
    public int getSecond() {

        // Adds 89 mod 128; the result is copied into sequence before mixing.
        checksum = (checksum + 90 - 1) % 128;
        sequence = checksum;
        int value = second;
        // Equals checksum + 35. An even result throws instead of returning second.
        int mixed = (checksum ^ 35) + ((35 & checksum) << 1);
        checksum = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return value;
    }
}
