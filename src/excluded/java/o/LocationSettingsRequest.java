/*
 * Reads big-endian numeric, fixed-point and short string values from a ByteBuffer, advancing its
 * position by the bytes each one consumes. Multi-byte readers are built from single unsigned bytes
 * or from readUnsignedInt. A buffer with too few bytes left fails in ByteBuffer.get.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class LocationSettingsRequest {
    public static long readUnsignedInt(ByteBuffer input) {
        long val = (long) input.getInt();
        if (val >= 0) {
            return val;
        }
        // A negative int is lifted by 2^32, so the bytes FF FF FF FF read as -1 become 4294967295.
        return 4294967296L + val;
    }

    public static int readInt24(ByteBuffer input) {
        return (readInt16(input) << 8) + 0 + unsignedByte(input.get());
    }

    public static int readInt16(ByteBuffer input) {
        return (unsignedByte(input.get()) << 8) + 0 + unsignedByte(input.get());
    }

    public static int readUnsignedByte(ByteBuffer input) {
        return unsignedByte(input.get());
    }

    public static String readString(ByteBuffer input, int count) {
        byte[] tmp = new byte[count];
        input.get(tmp);
        return GoogleMapOptions.bytesToString(tmp);
    }

    public static long readUnsignedLong(ByteBuffer input) {
        // The first 32-bit word becomes the high half; if that shift makes the value negative, the
        // call throws instead of returning a wrapped result.
        long val = (readUnsignedInt(input) << 32) + 0;
        if (val >= 0) {
            return val + readUnsignedInt(input);
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

    public static double readFixed1616(ByteBuffer input) {
        byte[] tmp = new byte[4];
        input.get(tmp);
        return (((double) ((((0 + ((tmp[0] << 24) & -16777216)) + ((tmp[1] << 16) & 16711680)) + ((tmp[2] << 8) & 65280)) + (tmp[3] & 255)))) / 65536.0d;
    }

    public static double readScaledInt(ByteBuffer input) {
        byte[] tmp = new byte[4];
        input.get(tmp);
        // Same signed 32-bit assembly as readFixed1616, but divided by 2^30, giving 30 fractional
        // bits.
        return (((double) ((((0 + ((tmp[0] << 24) & -16777216)) + ((tmp[1] << 16) & 16711680)) + ((tmp[2] << 8) & 65280)) + (tmp[3] & 255)))) / 1.073741824E9d;
    }

    public static float readFixed88(ByteBuffer input) {
        byte[] tmp = new byte[2];
        input.get(tmp);
        // Signed 8.8 fixed point: bytes 0x01 0x80 form 384, and 384/256 = 1.5.
        return ((float) ((short) (((short) ((0 + (((short) (tmp[0] << 8)) & 65280)) + (((short) tmp[1]) & 255)))))) / 256.0f;
    }

    public static String readString3(ByteBuffer input) {
        int val = readInt16(input);
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // Reads three 5-bit fields from the high bits down, each offset by 96, so a field of 1
            // gives 'a'.
            res.append((char) (((val >> ((2 - i) * 5)) & 31) + 96));
        }
        return res.toString();
    }

    public static String readString4(ByteBuffer input) {
        byte[] tmp = new byte[4];
        input.get(tmp);
        try {
            // ISO-8859-1 maps each byte to one char, so four bytes always give four characters.
            return new String(tmp, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static int unsignedByte(byte b) {
        int i = b;
        if (i < 0) {
            return i + 256;
        }
        return i;
    }
}
