/*
 * Byte-array helpers for comparing, XORing and joining buffers, each checking sizes before
 * touching the data.
 */
package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ByteUtil {
    /**
     * Null arrays or unequal lengths give false. Otherwise every byte pair is XORed into one
     * accumulator, so the loop always runs the full length.
     */
    public static final boolean isEqual(byte[] bArr, byte[] bArr2) {
        if (bArr == null || bArr2 == null || bArr.length != bArr2.length) {
            return false;
        }
        byte b = (byte) 0;
        for (int i = 0; i < bArr.length; i++) {
            b = (byte) (b | (bArr[i] ^ bArr2[i]));
        }
        return b == (byte) 0;
    }

    public static final byte[] xor(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        // Subtracting avoids overflow from adding offset and length. For example, first.length 10,
        // length 4 and offset 7 give 6 < 7, so it throws.
        if (first.length - length < firstOffset || second.length - length < secondOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            result[index] = (byte) (first[index + firstOffset] ^ second[index + secondOffset]);
        }
        return result;
    }

    public static final void xorBuffers(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i) {
        // Writes into the first buffer from the other two, advancing all three positions by i
        // bytes.
        if (i < 0 || byteBuffer2.remaining() < i || byteBuffer3.remaining() < i || byteBuffer.remaining() < i) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i2 = 0; i2 < i; i2++) {
            byteBuffer.put((byte) (byteBuffer2.get() ^ byteBuffer3.get()));
        }
    }

    public static byte[] concat(byte[]... bArr) throws GeneralSecurityException {
        int i = 0;
        for (byte[] bArr2 : bArr) {
            int length = bArr2.length;
            // Checks against Integer.MAX_VALUE minus the next length before adding, so the running
            // total can't wrap negative.
            if (i <= Integer.MAX_VALUE - length) {
                i += length;
            } else {
                throw new GeneralSecurityException("exceeded size limit");
            }
        }
        byte[] bArr3 = new byte[i];
        i = 0;
        for (byte[] bArr4 : bArr) {
            int length2 = bArr4.length;
            System.arraycopy(bArr4, 0, bArr3, i, length2);
            i += length2;
        }
        return bArr3;
    }

    public static final byte[] xor(byte[] bArr, byte[] bArr2) {
        int length = bArr.length;
        if (length == bArr2.length) {
            return xor(bArr, 0, bArr2, 0, length);
        }
        // Only equal lengths are allowed here, while the offset version can XOR a prefix.
        throw new IllegalArgumentException("The lengths of x and y should match.");
    }
}
