/*
 * Exposes a window of length bytes starting at offset in the byte array passed to the superclass,
 * adding offset to every index it reads.
 */
package o;

final class AnalyticsEventLogger extends isCallbackReceived {
    private final int offset;
    private final int onMessageChannelReady;

    AnalyticsEventLogger(byte[] bytes, int offset, int length) {
        super(bytes);
        // Rejects a window that starts below 0, ends before it starts or runs past the end of the
        // array.
        ICustomTabsCallback(offset, offset + length, bytes.length);
        this.offset = offset;
        this.onMessageChannelReady = length;
    }

    @Override
    final byte extraCallback(int i) {
        // Does no window check, so an out-of-window index reads neighbouring array bytes or fails
        // only at the array bounds.
        return this.ICustomTabsCallback[this.offset + i];
    }

    @Override
    public final byte extraCallbackWithResult(int i) {
        int length = this.onMessageChannelReady;
        // Or-ing the two values gives a negative result exactly when i is negative or at least
        // length. For length 4, i = 4 gives 4 - 5 = -1 and throws the second exception.
        if (((length - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + i);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + length);
        }
        return this.ICustomTabsCallback[this.offset + i];
    }

    @Override
    public final int ICustomTabsCallback() {
        return this.onMessageChannelReady;
    }

    @Override
    protected final int extraCallbackWithResult() {
        return this.offset;
    }
}
