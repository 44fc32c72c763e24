/*
 * OutputStream that keeps no data and only counts bytes, so size() reports how many bytes a
 * sequence of writes would have produced.
 */
package o;

import java.io.OutputStream;

final class AutoValue_CrashlyticsReport_Session_Event_Log$1 extends OutputStream {
    private long count = 0;

    AutoValue_CrashlyticsReport_Session_Event_Log$1() {
    }

    final long size() {
        return this.count;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) {
        this.count += buffer.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) {
        // The final check catches int overflow: an offset of 10 with a length of Integer.MAX_VALUE
        // wraps to a negative sum that passes the check against buffer.length.
        if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }

    @Override // java.io.OutputStream
    public final void write(int value) {
        // Counts exactly one byte whatever the int value is.
        this.count++;
    }
}
