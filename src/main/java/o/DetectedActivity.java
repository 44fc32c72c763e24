/*
 * A size-bounded LRU cache, synchronized on itself. put adds each value's sizeOf to a running
 * total, then evicts least recently used entries until the total fits maxSize, passing each one to
 * entryRemoved. Subclasses can override sizeOf, which counts each entry as 1, and entryRemoved,
 * which does nothing.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class DetectedActivity<T, Y> {
    /**
     * Passing true keeps the map in access order, so get and put move a key to the end and the
     * first entry is the next one to evict.
     */
    private final Map<T, Y> map = new LinkedHashMap(100, 0.75f, true);
    private final long initialMaxSize;
    private long maxSize;
    private long size;

    public DetectedActivity(long maxSize) {
        this.initialMaxSize = maxSize;
        this.maxSize = maxSize;
    }

    public long maxSize() {
        long currentMaxSize;
        synchronized (this) {
            currentMaxSize = this.maxSize;
        }
        return currentMaxSize;
    }

    public Y get(T key) {
        Y value;
        synchronized (this) {
            value = this.map.get(key);
        }
        return value;
    }

    public Y put(T key, Y value) {
        synchronized (this) {
            long sizeOf = (long) sizeOf(value);
            // A value whose size is at least maxSize is never stored: it goes to entryRemoved,
            // null is returned and any existing entry for the key stays. With the default size of
            // 1, a cache with maxSize 1 stores nothing.
            if (sizeOf < this.maxSize) {
                // A null value is stored but not added to the total.
                if (value != null) {
                    this.size += sizeOf;
                }
                Y previous = this.map.put(key, value);
                if (previous != null) {
                    this.size -= (long) sizeOf(previous);
                    // A replaced value goes to entryRemoved only when it is not equal to the new
                    // one.
                    if (!previous.equals(value)) {
                        entryRemoved(key, previous);
                    }
                }
                // For example, with maxSize 3 and size 1 each, a fourth put evicts the least
                // recently used entry.
                trimToMaxSize();
                return previous;
            }
            entryRemoved(key, value);
            return null;
        }
    }

    public Y remove(T key) {
        Y removed;
        synchronized (this) {
            removed = this.map.remove(key);
            if (removed != null) {
                this.size -= (long) sizeOf(removed);
            }
        }
        return removed;
    }

    public void evictAll() {
        // Trimming to 0 evicts from the oldest entry until the running total reaches 0.
        trimToSize(0);
    }

    // Evicts least recently used entries until the total size fits targetSize.
    protected void trimToSize(long targetSize) {
        synchronized (this) {
            while (this.size > targetSize) {
                // Each pass takes a fresh iterator and removes the first, least recently used
                // entry.
                Iterator<Map.Entry<T, Y>> it = this.map.entrySet().iterator();
                Map.Entry<T, Y> entry = it.next();
                Y value = entry.getValue();
                this.size -= (long) sizeOf(value);
                T key = entry.getKey();
                it.remove();
                entryRemoved(key, value);
            }
        }
    }

    private void trimToMaxSize() {
        trimToSize(this.maxSize);
    }

    /**
     * Must give the same result for a value each time, because removal subtracts it by calling
     * sizeOf again.
     */
    protected int sizeOf(Y value) {
        return 1;
    }

    protected void entryRemoved(T key, Y value) {
    }
}
