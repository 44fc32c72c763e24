/*
 * Wraps an input stream so that, after mark(n), at most n bytes can be read or skipped until reset
 * is called. markLimit holds the bytes still allowed, with Integer.MIN_VALUE meaning no cap.
 * clampToRemaining trims each request to that budget, and consume subtracts what the underlying
 * stream actually delivered.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GeofencingRequest extends FilterInputStream {
    /**
     * Remaining byte budget since the last mark, or Integer.MIN_VALUE when no mark is active.
     */
    private int markLimit;

    public GeofencingRequest(InputStream inputStream) {
        super(inputStream);
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override 
    public int read() throws IOException {
        if (clampToRemaining(1) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1);
        return read;
    }

    @Override 
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // For example, after mark(10) a request for 100 bytes is cut to 10; if the stream returns
        // 4, consume leaves 6 for later calls.
        int clampToRemaining = (int) clampToRemaining((long) length);
        if (clampToRemaining == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToRemaining);
        consume((long) read);
        return read;
    }

    @Override 
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.markLimit = readLimit;
    }

    @Override 
    public synchronized void reset() throws IOException {
        super.reset();
        // Reset removes the cap entirely rather than restoring the budget from the mark.
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override 
    public long skip(long count) throws IOException {
        long clampToRemaining = clampToRemaining(count);
        // An exhausted budget reports zero bytes skipped, not -1.
        if (clampToRemaining == -1) {
            return 0;
        }
        long skip = super.skip(clampToRemaining);
        consume(skip);
        return skip;
    }

    @Override 
    public int available() throws IOException {
        int limit = this.markLimit;
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    private long clampToRemaining(long count) {
        int limit = this.markLimit;
        // A zero budget makes read report end of stream.
        if (limit == 0) {
            return -1;
        }
        return (limit == Integer.MIN_VALUE || count <= ((long) limit)) ? count : (long) limit;
    }

    private void consume(long count) {
        int limit = this.markLimit;
        // A -1 count from an end-of-stream read is not subtracted, so it can't raise the budget.
        if (limit != Integer.MIN_VALUE && count != -1) {
            this.markLimit = (int) (((long) limit) - count);
        }
    }
}
