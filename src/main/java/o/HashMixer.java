package o;

/**
 * Mixing steps for 32-bit hash blocks.
 */
final class HashMixer {
    // MurmurHash3 mixing step for a single 32-bit block
    static int scramble(int k) {
        // Multiply, rotate left 15, multiply; the overflow wraps as int arithmetic.
        k *= 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15);
        k *= 0x1b873593;
        return k;
    }

    static int mix(Object h) {
        return scramble(h == null ? 0 : h.hashCode());
    }
}
