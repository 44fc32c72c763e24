/*
 * Byte output stream that borrows its backing array from a BufferPool and hands it back when the
 * array is replaced, on close, and on finalization.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    private final BufferPool pool;

    public PooledByteArrayOutputStream(BufferPool pool, int size) {
        this.pool = pool;
        // Requests at least 256 bytes, so a size of 100 asks the pool for 256.
        this.buf = pool.getBuffer(Math.max(size, 256));
    }

    @Override
    public void close() throws IOException {
        this.pool.returnBuffer(this.buf);
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.pool.returnBuffer(this.buf);
    }

    // Swaps in a larger pooled buffer when the next write would not fit.
    private void expand(int additional) {
        if (this.count + additional > this.buf.length) {
            // Asks for double the needed size: with count 500, writing 100 bytes into a 512-byte
            // buffer requests 1200.
            byte[] newbuf = this.pool.getBuffer((this.count + additional) * 2);
            // The old contents are copied before the old array goes back to the pool.
            System.arraycopy(this.buf, 0, newbuf, 0, this.count);
            this.pool.returnBuffer(this.buf);
            this.buf = newbuf;
        }
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) {
        // Growing here first keeps super.write from growing the stream with a plain new array
        // instead of a pooled one.
        expand(len);
        super.write(b, off, len);
    }

    @Override
    public synchronized void write(int b) {
        expand(1);
        super.write(b);
    }
}
