/*
 * Exposes a ByteBuffer as an OutputStream, writing at the buffer's position and throwing
 * EOFException, rather than growing, when space runs out.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ByteBufferOutputStream extends OutputStream {
    private final ByteBuffer buffer;

    public ByteBufferOutputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // java.io.OutputStream
    public void write(int i) throws IOException {
        if (this.buffer.hasRemaining()) {
            this.buffer.put((byte) i);
            return;
        }
        throw new EOFException("Output ByteBuffer has no bytes remaining.");
    }

    @Override // java.io.OutputStream
    public void write(byte[] bytes, int offset, int length) throws IOException {
        Objects.requireNonNull(bytes);
        if (offset < 0 || offset > bytes.length || length < 0) {
            throw new IndexOutOfBoundsException();
        }
        int end = offset + length;
        // end < 0 catches int overflow of offset + length, for example offset 10 with length
        // Integer.MAX_VALUE.
        if (end > bytes.length || end < 0) {
            throw new IndexOutOfBoundsException();
        } else if (length != 0) {
            // All or nothing: if fewer bytes remain than requested, none are written before the
            // exception.
            if (this.buffer.remaining() >= length) {
                this.buffer.put(bytes, offset, length);
                return;
            }
            throw new EOFException("Output ByteBuffer has insufficient bytes remaining.");
        }
    }
}
