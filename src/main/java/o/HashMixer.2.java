package o;

/**
 * Murmur3-style scramble: multiply, rotate by 15, multiply; null hashes as 0.
 */
final class HashMixer {
    static int mix(Object h) {
        int k = 0xcc9e2d51 * (h == null ? 0 : h.hashCode());
        k = Integer.rotateLeft(k, 15);
        k *= 0x1b873593;
        return k;
    }
}
