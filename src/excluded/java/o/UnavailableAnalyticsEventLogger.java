/*
 * Encodes values in protocol-buffer wire format directly into a caller-supplied byte array, with
 * position as the next write index and limit as the end. Each field writer first emits a tag
 * through the varint writer. The tag is the field number shifted left three bits and ORed with a
 * wire type. The payload then goes through a fixed-width, varint, string or byte-copy writer.
 * Fixed-width values are stored little-endian. The writers that index the array catch
 * IndexOutOfBoundsException and rethrow it as zzjk.
 */
package o;

import java.io.IOException;

final class UnavailableAnalyticsEventLogger extends AppData {
    private final byte[] buffer;
    private int position;
    /**
     * This is the length given to the constructor. Array stores are bounded by the array's own
     * length, not this value; it is read only for the space check, the remaining count and error
     * messages.
     */
    private final int limit;

    // The offset argument is not used; writing always starts at index 0.
    UnavailableAnalyticsEventLogger(byte[] buffer, int offset, int length) {
        super(null);
        if (buffer == null) {
            throw new NullPointerException("buffer");
        } else if (((buffer.length - length) | length) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", buffer.length, 0, length));
        } else {
            this.buffer = buffer;
            this.position = 0;
            this.limit = length;
        }
    }

    @Override
    public final void ICustomTabsCallback(byte b) throws IOException {
        try {
            byte[] bytes = this.buffer;
            int pos = this.position;
            // position advances before the store, so when the store fails the error message
            // reports one past the failing index.
            this.position = pos + 1;
            bytes[pos] = b;
        } catch (IndexOutOfBoundsException e) {
            throw new com.google.android.gms.internal.measurement.zzjk(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), 1}), e);
        }
    }

    @Override
    public final void ICustomTabsCallback(int value) throws IOException {
        try {
            byte[] bytes = this.buffer;
            int p0 = this.position;
            int p1 = p0 + 1;
            // Stores four bytes, low byte first; 0x01020304 becomes 04 03 02 01. position changes
            // only alongside the last byte, so a failure in the first three leaves it unchanged.
            bytes[p0] = (byte) (value & 255);
            int p2 = p1 + 1;
            bytes[p1] = (byte) ((value >> 8) & 255);
            int p3 = p2 + 1;
            bytes[p2] = (byte) ((value >> 16) & 255);
            this.position = p3 + 1;
            bytes[p3] = (byte) ((value >> 24) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new com.google.android.gms.internal.measurement.zzjk(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), 1}), e);
        }
    }

    @Override
    public final void ICustomTabsCallback(int fieldNumber, int value) throws IOException {
        // Wire type 5 is a fixed 32-bit field. Field 3 gives tag 3 << 3 | 5 = 29, followed by four
        // bytes.
        onMessageChannelReady((fieldNumber << 3) | 5);
        ICustomTabsCallback(value);
    }

    @Override
    public final void ICustomTabsCallback(int fieldNumber, long value) throws IOException {
        // Wire type 1 is a fixed 64-bit field, followed by eight little-endian bytes.
        onMessageChannelReady((fieldNumber << 3) | 1);
        extraCallbackWithResult(value);
    }

    @Override
    public final void ICustomTabsCallback(int fieldNumber, String value) throws IOException {
        // Wire type 2 is length-delimited; writeString writes the length prefix itself.
        onMessageChannelReady((fieldNumber << 3) | 2);
        writeString(value);
    }

    @Override
    public final void ICustomTabsCallback(int fieldNumber, AnalyticsEventReceiver receiver) throws IOException {
        onMessageChannelReady((fieldNumber << 3) | 2);
        // The receiver's reported size is written as the length prefix, then the receiver encodes
        // itself into this same writer. That size must therefore equal the bytes it writes.
        onMessageChannelReady(receiver.ICustomTabsCallback());
        receiver.extraCallbackWithResult(this);
    }

    @Override
    public final void extraCallback(int fieldNumber, int value) throws IOException {
        // Wire type 0 is a varint, so the tag is just the shifted field number.
        onMessageChannelReady(fieldNumber << 3);
        extraCallbackWithResult(value);
    }

    @Override
    public final void extraCallback(int fieldNumber, boolean value) throws IOException {
        onMessageChannelReady(fieldNumber << 3);
        // A boolean is a single raw byte, 1 or 0.
        ICustomTabsCallback(value ? (byte) 1 : 0);
    }

    @Override
    public final void extraCallbackWithResult(int value) throws IOException {
        // A negative int is sign-extended and sent to the 64-bit writer, so it always takes ten
        // bytes; -1, for example, becomes ten bytes.
        if (value >= 0) {
            onMessageChannelReady(value);
        } else {
            onMessageChannelReady((long) value);
        }
    }

    @Override
    public final void extraCallbackWithResult(int fieldNumber, int value) throws IOException {
        onMessageChannelReady(fieldNumber << 3);
        // Unlike extraCallback(int, int), the value goes to the 32-bit writer, whose unsigned
        // shift makes a negative int five bytes instead of ten.
        onMessageChannelReady(value);
    }

    @Override
    public final void extraCallbackWithResult(long value) throws IOException {
        try {
            byte[] bytes = this.buffer;
            int p0 = this.position;
            int p1 = p0 + 1;
            // Eight bytes, low byte first. As in the int version, position is updated only with
            // the final byte.
            bytes[p0] = (byte) (((int) value) & 255);
            int p2 = p1 + 1;
            bytes[p1] = (byte) (((int) (value >> 8)) & 255);
            int p3 = p2 + 1;
            bytes[p2] = (byte) (((int) (value >> 16)) & 255);
            int p4 = p3 + 1;
            bytes[p3] = (byte) (((int) (value >> 24)) & 255);
            int p5 = p4 + 1;
            bytes[p4] = (byte) (((int) (value >> 32)) & 255);
            int p6 = p5 + 1;
            bytes[p5] = (byte) (((int) (value >> 40)) & 255);
            int p7 = p6 + 1;
            bytes[p6] = (byte) (((int) (value >> 48)) & 255);
            this.position = p7 + 1;
            bytes[p7] = (byte) (((int) (value >> 56)) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new com.google.android.gms.internal.measurement.zzjk(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), 1}), e);
        }
    }

    @Override
    public final void extraCallbackWithResult(byte[] bytes, int offset, int length) throws IOException {
        writeBytes(bytes, offset, length);
    }

    @Override
    public final void onMessageChannelReady(int value) throws IOException {
        while (true) {
            try {
                // While bits remain above the low seven, emit those seven with the high bit set
                // and shift right unsigned. 300 gives 0xAC then 0x02. The unsigned shift ends the
                // loop for negative values after five bytes.
                if ((value & -128) == 0) {
                    byte[] bytes = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    bytes[pos] = (byte) value;
                    return;
                }
                byte[] bytes = this.buffer;
                int pos = this.position;
                this.position = pos + 1;
                bytes[pos] = (byte) ((value & 127) | 128);
                value >>>= 7;
            } catch (IndexOutOfBoundsException e) {
                throw new com.google.android.gms.internal.measurement.zzjk(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), 1}), e);
            }
        }
    }

    @Override
    public final void onMessageChannelReady(long value) throws IOException {
        // The direct-store branch runs only when AppData.ICustomTabsCallback() is true and at
        // least ten bytes, the longest 64-bit varint, remain before limit. Otherwise the checked
        // loop below is used.
        if (!AppData.ICustomTabsCallback() || this.limit - this.position < 10) {
            while (true) {
                try {
                    if ((value & -128) == 0) {
                        byte[] bytes = this.buffer;
                        int pos = this.position;
                        this.position = pos + 1;
                        bytes[pos] = (byte) ((int) value);
                        return;
                    }
                    byte[] bytes = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    bytes[pos] = (byte) ((((int) value) & 127) | 128);
                    value >>>= 7;
                } catch (IndexOutOfBoundsException e) {
                    throw new com.google.android.gms.internal.measurement.zzjk(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), 1}), e);
                }
            }
        } else {
            while (true) {
                if ((value & -128) == 0) {
                    // Uses the same seven-bit grouping as the checked loop, but each byte goes
                    // through access$1200.extraCallback at the current position, and position is
                    // bumped separately.
                    access$1200.extraCallback(this.buffer, this.position, (byte) ((int) value));
                    this.position++;
                    return;
                }
                access$1200.extraCallback(this.buffer, this.position, (byte) ((((int) value) & 127) | 128));
                this.position++;
                value >>>= 7;
            }
        }
    }

    @Override
    public final void onNavigationEvent(int fieldNumber, int wireType) throws IOException {
        onMessageChannelReady((fieldNumber << 3) | wireType);
    }

    @Override
    public final void onNavigationEvent(int fieldNumber, long value) throws IOException {
        onMessageChannelReady(fieldNumber << 3);
        onMessageChannelReady(value);
    }

    public final void writeString(String str) throws IOException {
        int start = this.position;
        try {
            // Compares the onNavigationEvent results for three bytes per char and for one byte per
            // char. When they are equal, that value is the prefix width for any UTF-8 length of
            // this string, so room can be reserved before encoding.
            int maxLengthSize = onNavigationEvent(str.length() * 3);
            int minLengthSize = onNavigationEvent(str.length());
            if (minLengthSize == maxLengthSize) {
                // Encodes after the reserved prefix; deleteFiles.ICustomTabsCallback returns the
                // end index. The writer then steps back to write end - start - width. With start
                // 10, width 1 and end 16, the prefix is 5.
                this.position = start + minLengthSize;
                int end = deleteFiles.ICustomTabsCallback(str, this.buffer, this.position, this.limit - this.position);
                this.position = start;
                onMessageChannelReady(end - start - minLengthSize);
                this.position = end;
                return;
            }
            // When the widths differ, the exact byte length from deleteFiles.extraCallback is
            // written first, and the string is encoded after it.
            onMessageChannelReady(deleteFiles.extraCallback(str));
            byte[] bytes = this.buffer;
            int pos = this.position;
            this.position = deleteFiles.ICustomTabsCallback(str, bytes, pos, this.limit - pos);
        } catch (createOsData e) {
            // Rewinding to start lets the fallback onMessageChannelReady(str, e) overwrite any
            // partial prefix or bytes.
            this.position = start;
            onMessageChannelReady(str, e);
        } catch (IndexOutOfBoundsException e) {
            throw new com.google.android.gms.internal.measurement.zzjk(e);
        }
    }

    public final void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        try {
            // System.arraycopy checks every bound before copying, so a bad range copies nothing
            // and leaves position unchanged.
            System.arraycopy(bytes, offset, this.buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new com.google.android.gms.internal.measurement.zzjk(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(length)}), e);
        }
    }

    @Override
    public final int extraCallback() {
        // This counts against limit, not the array length, so it can be smaller than the array's
        // real free space.
        return this.limit - this.position;
    }
}
