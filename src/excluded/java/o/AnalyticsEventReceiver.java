/*
 * Defines an abstract byte sequence whose subclasses supply the size, byte access, sub-ranges,
 * string decoding, output and a range hash. The base class adds a shared range check, a cached
 * hash code and a shortened toString. It also has factories that build isCallbackReceived
 * instances from a String or from a copied slice of an array.
 */
package o;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;

public abstract class AnalyticsEventReceiver implements Iterable, Serializable {
    public static final AnalyticsEventReceiver extraCallback = new isCallbackReceived(convertLongToFourByteBuffer.extraCallback);
    private static final Comparator ICustomTabsCallback;
    private static final serializeEvent onNavigationEvent;
    /**
     * Cached hash code, where 0 means it has not been computed yet.
     */
    private int onMessageChannelReady = 0;

    public abstract int ICustomTabsCallback();

    @Override
    public abstract boolean equals(Object obj);

    abstract byte extraCallback(int i);

    protected abstract String extraCallback(Charset charset);

    public abstract boolean extraCallback();

    public abstract byte extraCallbackWithResult(int i);

    protected abstract int extraCallbackWithResult(int i, int i2, int i3);

    abstract void extraCallbackWithResult(getCurrentProcessDetails output) throws IOException;

    public abstract AnalyticsEventReceiver extraCallbackWithResult(int i, int i2);

    protected final int onNavigationEvent() {
        return this.onMessageChannelReady;
    }

    /**
     * Returns end minus start for a valid range. Or-ing start, end, their difference and length
     * minus end gives a negative result when any of them is negative. For (2, 5, 10) it returns 3;
     * for (2, 11, 10), length minus end is -1, so the end-index exception is thrown.
     */
    static int ICustomTabsCallback(int i, int i2, int i3) {
        int i4 = i2 - i;
        if ((i | i2 | i4 | (i3 - i2)) >= 0) {
            return i4;
        }
        if (i < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + i + " < 0");
        } else if (i2 < i) {
            throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + i + ", " + i2);
        } else {
            throw new IndexOutOfBoundsException("End index: " + i2 + " >= " + i3);
        }
    }

    AnalyticsEventReceiver() {
    }

    public final String onMessageChannelReady(Charset charset) {
        // An empty sequence returns an empty string without calling the subclass decoder.
        return ICustomTabsCallback() == 0 ? "" : extraCallback(charset);
    }

    public static AnalyticsEventReceiver extraCallback(String str) {
        return new isCallbackReceived(str.getBytes(convertLongToFourByteBuffer.onNavigationEvent));
    }

    @Override
    public final Iterator iterator() {
        return new getProcessName(this);
    }

    @Override
    public final int hashCode() {
        int i = this.onMessageChannelReady;
        if (i == 0) {
            int size = ICustomTabsCallback();
            int hash = extraCallbackWithResult(size, 0, size);
            // A computed hash of 0 is stored as 1, so the cache is not taken for unset and
            // recomputed on every call.
            if (hash == 0) {
                hash = 1;
            }
            this.onMessageChannelReady = hash;
            return hash;
        }
        return i;
    }

    @Override
    public final String toString() {
        // Shows the full contents up to 50 bytes; longer sequences show the range from
        // extraCallbackWithResult(0, 47) followed by three dots.
        return String.format(Locale.ROOT, "<ByteString@%s size=%d contents=\"%s\">", new Object[]{Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(ICustomTabsCallback()), ICustomTabsCallback() <= 50 ? setSessionId.onMessageChannelReady(this) : setSessionId.onMessageChannelReady(extraCallbackWithResult(0, 47)).concat("...")});
    }

    public static AnalyticsEventReceiver extraCallbackWithResult(byte[] bytes, int i, int i2) {
        ICustomTabsCallback(i, i + i2, bytes.length);
        // Copies the slice into a new array after the range check, so later changes to the
        // caller's array do not show through.
        byte[] copy = new byte[i2];
        System.arraycopy(bytes, i, copy, 0, i2);
        return new isCallbackReceived(copy);
    }

    static {
        // Reads ProcessDetailsProvider before the fields below are set.
        int providerValue = ProcessDetailsProvider.extraCallback;
        onNavigationEvent = new serializeEvent(null);
        ICustomTabsCallback = new buildProcessDetails();
    }
}
