/*
 * Runs a Feistel cipher over one block held as two 32-bit halves, using subkeys and four 256-entry
 * S-boxes; decryption reverses the subkeys in place and restores them.
 */
package o;

public class BlockCipher {
    public static void process(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] out) {
        if (!encrypt) {
            reverse(subkeys);
        }

        // Feistel rounds: each round mixes one half into the other and swaps them.
        for(int round = 0; round < rounds; ++round) {
            int mixed = left ^ subkeys[round];
            left = right ^ roundFunction(mixed, sBoxes);
            right = mixed;
        }

        // subkeys needs at least rounds + 2 entries; the last two whiten the halves.
        left ^= subkeys[subkeys.length - 2];
        right ^= subkeys[subkeys.length - 1];
        if (!encrypt) {
            reverse(subkeys);
        }

        // Writing the halves swapped undoes the last round's swap.
        out[0] = right;
        out[1] = left;
    }

    private static void reverse(int[] values) {
        for(int index = 0; index < values.length / 2; ++index) {
            int swap = values[index];
            values[index] = values[values.length - index - 1];
            values[values.length - index - 1] = swap;
        }

    }

    private static int roundFunction(int half, int[][] sBoxes) {
        // + binds tighter than ^, giving ((S0 + S1) ^ S2) + S3 over the bytes of half, high byte
        // first; the unsigned shift keeps that index in 0..255.
        return (sBoxes[0][half >>> 24] + sBoxes[1][half >>> 16 & 255] ^ sBoxes[2][half >>> 8 & 255]) + sBoxes[3][half & 255];
    }
}
