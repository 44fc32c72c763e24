/*
 * Computes a 64-bit hash of a whole byte array, choosing a mixing path by length: empty, 1–3, 4–7,
 * 8–16, 17–32, 33–64 bytes, and longer. Short inputs read a few overlapping little-endian words
 * from both ends and fold them with hashLen16; longer inputs run 64-byte blocks through weakHash
 * into two state pairs v and w, then mix the final 64 bytes once more.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteHash {
    private static final long K0 = -4348849565147123417L;
    private static final long K1 = -5435081209227447693L;
    private static final long K2 = -7286425919675154353L;

    // 64-bit hash over the whole array, read as little-endian words
    public static long hash64(byte[] data) {
        int len = data.length;
        if (len < 0 || len > data.length) {
            StringBuilder stringBuilder = new StringBuilder(67);
            stringBuilder.append("Out of bound index with offput: ").append(0).append(" and length: ").append(len);
            throw new IndexOutOfBoundsException(stringBuilder.toString());
        }
        if (len <= 32) {
            if (len <= 16) {
                if (len >= 8) {
                    // The multiplier depends on length, so inputs that differ only in length still
                    // diverge.
                    long mul = K2 + ((long) (len << 1));
                    long a = readLong(data, 0) + K2;
                    // For 8 to 15 bytes the reads overlap; a 10-byte input reads bytes 0–7 and
                    // 2–9.
                    long b = readLong(data, len - 8);
                    return hashLen16((Long.rotateRight(b, 37) * mul) + a, (Long.rotateRight(a, 25) + b) * mul, mul);
                } else if (len >= 4) {
                    // Ints are masked to unsigned 32 bits; a 5-byte input reads bytes 0–3 and 1–4.
                    return hashLen16(((long) len) + ((readInt(data, 0) & 4294967295L) << 3), readInt(data, len - 4) & 4294967295L, K2 + ((long) (len << 1)));
                } else if (len <= 0) {
                    return K2;
                } else {
                    // One to three bytes use the first, middle and last byte; a single byte is
                    // read three times.
                    byte first = data[0];
                    byte middle = data[len >> 1];
                    long c = ((long) (len + ((data[len - 1] & 255) << 2))) * K0
                            ^ ((long) ((first & 255) + ((middle & 255) << 8))) * K2;
                    return (c ^ (c >>> 47)) * K2;
                }
            }
            long mul = K2 + ((long) (len << 1));
            long k0 = readLong(data, 0) * K1;
            long k2 = readLong(data, 8);
            long a3 = readLong(data, len - 8) * mul;
            long a2 = readLong(data, len - 16);
            return hashLen16(Long.rotateRight(k0 + k2, 43) + Long.rotateRight(a3, 30) + a2 * K2, k0 + Long.rotateRight(k2 + K2, 18) + a3, mul);
        } else if (len <= 64) {
            long mul = K2 + ((long) (len << 1));
            long k0 = readLong(data, 0) * K2;
            long k2 = readLong(data, 8);
            long a3 = readLong(data, len - 8) * mul;
            long a2 = readLong(data, len - 16);
            long y2 = Long.rotateRight(k0 + k2, 43) + Long.rotateRight(a3, 30) + a2 * K2;
            long z2 = hashLen16(y2, Long.rotateRight(k2 + K2, 18) + k0 + a3, mul);
            // 33 to 64 bytes also mix bytes 16–31 and the last 32 bytes, feeding in the 16-byte
            // result z2.
            long c = readLong(data, 16) * mul;
            long d = readLong(data, 24);
            long e = (y2 + readLong(data, len - 32)) * mul;
            long f = readLong(data, len - 24);
            return hashLen16(Long.rotateRight(c + d, 43) + Long.rotateRight(e, 30) + (z2 + f) * mul, c + Long.rotateRight(d + k0, 18) + e, mul);
        } else {
            long x = readLong(data, 0) + 95310865018149119L;
            long y = 2480279821605975764L;
            long z = 1390051526045402406L;
            long[] v = new long[2];
            long[] w = new long[2];
            int last = len - 1;
            // end of the full 64-byte blocks and start of the final 64 bytes
            int s = (last / 64) << 6;
            int tail = last & 63;
            // e equals len - 64; for 100 bytes, last is 99, s is 64, tail is 35 and e is 36, so
            // the loop takes bytes 0–63 and the finish rereads bytes 36–99.
            int e = s + tail - 63;
            int pos = 0;
            // The loop runs at least once, since s is at least 64 whenever len exceeds 64, and
            // stops exactly when pos reaches s.
            while (true) {
                long rotatedX = Long.rotateRight(x + y + v[0] + readLong(data, pos + 8), 37);
                long rotatedY = Long.rotateRight(y + v[1] + readLong(data, pos + 48), 42);
                long nextZ = (rotatedX * K1) ^ w[1];
                y = rotatedY * K1 + (v[0] + readLong(data, pos + 40));
                x = Long.rotateRight(z + w[0], 33) * K1;
                weakHash(data, pos, v[1] * K1, w[0] + nextZ, v);
                weakHash(data, pos + 32, x + w[1], y + readLong(data, pos + 16), w);
                pos += 64;
                if (pos == s) {
                    // The finishing multiplier comes from the low byte of the last z, and tail is
                    // folded into w before the final 64 bytes are mixed.
                    long mul2 = ((nextZ & 255) << 1) + K1;
                    w[0] += tail;
                    v[0] += w[0];
                    w[0] += v[0];
                    long rotatedX2 = Long.rotateRight(x + y + v[0] + readLong(data, e + 8), 37);
                    long rotatedY2 = Long.rotateRight(y + v[1] + readLong(data, e + 48), 42);
                    long x4 = (rotatedX2 * mul2) ^ (w[1] * 9);
                    long y4 = rotatedY2 * mul2 + ((v[0] * 9) + readLong(data, e + 40));
                    long z4 = Long.rotateRight(nextZ + w[0], 33) * mul2;
                    weakHash(data, e, v[1] * mul2, x4 + w[0], v);
                    weakHash(data, e + 32, w[1] + z4, readLong(data, e + 16) + y4, w);
                    return hashLen16(hashLen16(v[0], w[0], mul2) + (((y4 >>> 47) ^ y4) * K0) + x4, hashLen16(v[1], w[1], mul2) + z4, mul2);
                }
                z = nextZ;
            }
        }
    }

    private static long readLong(byte[] data, int i) {
        // wrap starts the buffer at i with 8 bytes, so a read past the array end throws
        // IndexOutOfBoundsException.
        ByteBuffer buffer = ByteBuffer.wrap(data, i, 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer.getLong();
    }

    private static long hashLen16(long u, long v, long mul) {
        // Shifts bind tighter than ^, so with a = (u ^ v) * mul this is (v ^ a ^ (a >>> 47)) *
        // mul, then folded with its top 17 bits and multiplied again.
        long b = ((v ^ ((u ^ v) * mul)) ^ ((u ^ v) * mul) >>> 47) * mul;
        return (b ^ (b >>> 47)) * mul;
    }

    private static int readInt(byte[] data, int i) {
        byte b0 = data[i];
        byte b1 = data[i + 1];
        byte b2 = data[i + 2];
        // Assembles four bytes little-endian into a signed int; callers mask it to unsigned.
        return (data[i + 3] & 255) << 24 | ((b0 & 255) | (b1 & 255) << 8 | (b2 & 255) << 16);
    }

    // mixes 32 bytes at offset into output[0] and output[1]
    private static void weakHash(byte[] b, int offset, long a, long b2, long[] output) {
        // Output is overwritten, not accumulated: output[0] gets a plus all four words, output[1]
        // a rotated mix including b2.
        long w = readLong(b, offset);
        long x = readLong(b, offset + 8);
        long y = readLong(b, offset + 16);
        long z = readLong(b, offset + 24);
        long start = a + w;
        long rotated = Long.rotateRight(b2 + start + z, 21);
        long sum = x + start + y;
        long rotatedSum = Long.rotateRight(sum, 44);
        output[0] = sum + z;
        output[1] = rotated + rotatedSum + start;
    }
}
