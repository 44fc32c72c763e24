/*
 * Abstract base for byte-input readers, starting with a recursion limit of 100 and no size limit;
 * newInstance builds an ArrayInputReader over an array slice.
 */
package o;

public abstract class ProtoInputReader {
    private int sizeLimit;
    private int recursionLimit;
    private boolean closed;

    /**
     * Caps the reader at the slice length; a zzfx from setSizeLimit is rethrown as an unchecked
     * IllegalArgumentException, so callers need no checked catch.
     */
    static ProtoInputReader newInstance(byte[] bytes, int offset, int length, boolean immutable) {
        ArrayInputReader reader = new ArrayInputReader(bytes, offset, length, immutable, null);
        try {
            reader.setSizeLimit(length);
            return reader;
        }
        catch (com.google.android.gms.internal.firebase_perf.zzfx e) {
            throw new IllegalArgumentException(e);
        }
    }

    ProtoInputReader()  {
        this.recursionLimit = 100;
        this.sizeLimit = Integer.MAX_VALUE;
        this.closed = false;
    }

    public abstract int setSizeLimit(int limit) throws com.google.android.gms.internal.firebase_perf.zzfx;

    public abstract int getBytesUntilLimit();
}
