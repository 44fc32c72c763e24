/*
 * Static helpers for hex encoding, bitmap memory sizing, dimension and thread checks, small
 * collection utilities, null-aware equality and 31-based hash combining. The methods are
 * independent of each other except where one overload delegates to another. The shared hex buffer
 * is the only mutable state.
 */
package o;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

public final class LocationRequest {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    /**
     * Shared output buffer for bytesToHex; every call returns a string of all 64 chars, which
     * covers exactly 32 input bytes.
     */
    private static final char[] RESULT_BUFFER = new char[64];

    public static String bytesToHex(final byte[] bytes) {
        final char[] result = LocationRequest.RESULT_BUFFER;
        // Synchronizing on the shared buffer stops two threads from writing into it at the same
        // time.
        synchronized (result) {
            return bytesToHex(bytes, result);
        }
    }

    private static String bytesToHex(final byte[] bytes, final char[] result) {
        int b = 0;
        while (b < bytes.length) {
            // Masking makes the byte unsigned before splitting it. For 0xAB, c is 171, the high
            // nibble 10 gives 'a' and the low nibble 11 gives 'b'.
            final int c = bytes[b] & 0xFF;
            result[b * 2] = LocationRequest.HEX_DIGITS[c >>> 4];
            result[b * 2 + 1] = LocationRequest.HEX_DIGITS[c & 0xF];
            ++b;
        }
        return new String(result);
    }

    public static int getBitmapByteSize(final Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        // API 19 and later report the allocated size, which can exceed the current pixel size. A
        // NullPointerException from that call falls back to height times row bytes.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                return bitmap.getAllocationByteCount();
            }
            catch (NullPointerException ex) {}
        }
        return bitmap.getHeight() * bitmap.getRowBytes();
    }

    public static int getSizeInBytes(final int width, final int height, final Bitmap.Config config) {
        return width * height * getBytesPerPixel(config);
    }

    /**
     * A null config is sized as ARGB_8888. For example, 100 by 50 in RGB_565 is 100*50*2 = 10000
     * bytes, and unlisted configs count 4 bytes per pixel.
     */
    private static int getBytesPerPixel(Bitmap.Config config) {
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        int n = 0;
        switch (config) {
            case ALPHA_8: {
                n = 1;
                break;
            }
            case RGB_565:
            case ARGB_4444: {
                n = 2;
                break;
            }
            case RGBA_F16: {
                n = 8;
                break;
            }
            default: {
                n = 4;
                break;
            }
        }
        return n;
    }

    public static boolean areValidDimensions(final int width, final int height) {
        return isPositiveOrMinValue(width) && isPositiveOrMinValue(height);
    }

    private static boolean isPositiveOrMinValue(final int val) {
        // Integer.MIN_VALUE is accepted alongside positive values, so it passes the dimension
        // check while zero and other negatives do not.
        return val > 0 || val == Integer.MIN_VALUE;
    }

    public static void checkMainThread() {
        if (!isOnMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static void checkBackgroundThread() {
        if (!isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
    }

    public static boolean isOnMainThread() {
        // The main thread is identified by comparing the calling thread's Looper with the main
        // Looper; a thread without a Looper counts as background.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isOnBackgroundThread() {
        return !isOnMainThread();
    }

    public static <T> Queue<T> createQueue(final int size) {
        return new ArrayDeque<T>(size);
    }

    public static <T> List<T> copyNonNull(final Collection<T> toCopy) {
        final List<T> result = new ArrayList<T>(toCopy.size());
        for (final T item : toCopy) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static boolean objectsEqual(final Object a, final Object b) {
        return (a == null) ? (b == null) : a.equals(b);
    }

    public static boolean equalsOrDelegate(final Object a, final Object b) {
        if (a == null) {
            return b == null;
        }
        // A CustomEquals on the left decides equality through matches(), which need not agree with
        // b.equals(a).
        if (a instanceof CustomEquals) {
            return ((CustomEquals)a).matches(b);
        }
        return a.equals(b);
    }

    public static int hashFloat(final float value) {
        return hashFloat(value, 17);
    }

    public static int hashFloat(final float value, final int result) {
        return combineHashCodes(Float.floatToIntBits(value), result);
    }

    public static int hashObject(final Object o, final int result) {
        return combineHashCodes((o == null) ? 0 : o.hashCode(), result);
    }

    public static int hashBoolean(final boolean b, final int result) {
        return combineHashCodes(b ? 1 : 0, result);
    }

    /**
     * Each step multiplies the running value by 31 and adds the new hash; hashBoolean(true, 17)
     * gives 17*31+1 = 528.
     */
    public static int combineHashCodes(final int hashCode, final int result) {
        final int finalResult = result * 31 + hashCode;
        return finalResult;
    }
}
