/*
 * ChaCha core operations on 16-word int states: setup places SIGMA and then eight key words,
 * quarterRound mixes four words with add, xor and rotate, and permute applies ten double rounds in
 * place.
 */
package app;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

final class ChaChaCore
{
    private static final int[] SIGMA;
    
    static void permute(final int[] array) {
        // Each pass does four column rounds and then four diagonal rounds, so ten passes make 20
        // rounds.
        for (int i = 0; i < 10; ++i) {
            quarterRound(array, 0, 4, 8, 12);
            quarterRound(array, 1, 5, 9, 13);
            quarterRound(array, 2, 6, 10, 14);
            quarterRound(array, 3, 7, 11, 15);
            quarterRound(array, 0, 5, 10, 15);
            quarterRound(array, 1, 6, 11, 12);
            quarterRound(array, 2, 7, 8, 13);
            quarterRound(array, 3, 4, 9, 14);
        }
    }
    
    static int[] toIntArray(final byte[] array) {
        // Bytes are read as little-endian words; trailing bytes that don't fill a whole word are
        // dropped.
        final IntBuffer intBuffer = ByteBuffer.wrap(array).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        final int[] dst = new int[intBuffer.remaining()];
        intBuffer.get(dst);
        return dst;
    }
    
    static void quarterRound(final int[] array, final int idxA, final int idxB, final int idxC, final int idxD) {
        array[idxA] += array[idxB];
        // Java uses only the low five bits of a shift count, so >>> -16 shifts by 16 and the pair
        // forms a left rotation by 16; the same holds for 12, 8 and 7.
        array[idxD] = (array[idxD] ^ array[idxA]) << 16 | (array[idxD] ^ array[idxA]) >>> -16;
        array[idxC] += array[idxD];
        array[idxB] = (array[idxB] ^ array[idxC]) << 12 | (array[idxB] ^ array[idxC]) >>> -12;
        array[idxA] += array[idxB];
        array[idxD] = (array[idxD] ^ array[idxA]) << 8 | (array[idxD] ^ array[idxA]) >>> -8;
        array[idxC] += array[idxD];
        array[idxB] = (array[idxB] ^ array[idxC]) << 7 | (array[idxB] ^ array[idxC]) >>> -7;
    }
    
    static void setup(final int[] array, final int[] key) {
        System.arraycopy(ChaChaCore.SIGMA, 0, array, 0, ChaChaCore.SIGMA.length);
        System.arraycopy(key, 0, array, ChaChaCore.SIGMA.length, 8);
    }
    
    static {
        SIGMA = toIntArray(new byte[] {});
    }
}
