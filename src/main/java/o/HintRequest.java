/*
 * Pools byte arrays for reuse within a total byte budget. Each buffer is listed twice: sizeOrder
 * is sorted by length so getBuf can take the smallest one that fits, and insertionOrder lets
 * trimming evict the oldest returned buffer first. Every method locks the instance, so both lists
 * stay in step.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HintRequest {

    /**
     * Orders buffers by ascending length.
     */
    protected static final Comparator<byte[]> SIZE_COMPARATOR = new Comparator<byte[]>() {
        public int compare(byte[] object1, byte[] object2) {
            // Subtracting the lengths cannot overflow, since array lengths are never negative.
            return object1.length - object2.length;
        }
    };

    private final List<byte[]> insertionOrder = new ArrayList<byte[]>();
    private final List<byte[]> sizeOrder = new ArrayList<byte[]>(64);
    private int totalSize = 0;
    private final int maxSize;

    public HintRequest(int maxSize) {
        super();
        this.maxSize = maxSize;
    }

    public byte[] getBuf(int size) {
        synchronized (this) {
            // The scan runs in ascending length order, so the first hit is the smallest buffer
            // that fits. For example, with 16, 64 and 256 pooled, a request for 50 returns the
            // 64-byte array. The buffer may be longer than asked for and keeps its old contents;
            // on a miss a new zeroed array is allocated.
            for (int i=0;i<sizeOrder.size();i++) {
                final byte[] tmp = sizeOrder.get(i);
                if (tmp.length >= size) {
                    totalSize -= tmp.length;
                    sizeOrder.remove(i);
                    insertionOrder.remove(tmp);
                    return tmp;
                }
            }
            return new byte[size];
        }
    }

    public void returnBuf(byte[] buf) {
        synchronized (this) {
            // A buffer longer than maxSize could never fit within the budget, so it is dropped
            // instead of pooled.
            if (buf == null || buf.length > maxSize) {
                return;
            }

            insertionOrder.add(buf);
            // binarySearch returns -(insertionPoint)-1 when no equal length exists; for example,
            // -3 gives index 2. When an equal length is present, the buffer is inserted at that
            // match.
            final int pos = Collections.binarySearch(sizeOrder, buf, SIZE_COMPARATOR);
            sizeOrder.add(pos < 0 ? (-pos - 1) : pos, buf);
            totalSize += buf.length;
            trimToSize();
        }
    }

    private void trimToSize() {
        synchronized (this) {
            // Evicts the oldest returned buffers first. The newest buffer is never evicted,
            // because once only it remains the total equals its length, which is at most maxSize.
            while (totalSize > this.maxSize) {
                final byte[] tmp = insertionOrder.remove(0);
                sizeOrder.remove(tmp);
                totalSize -= tmp.length;
            }
        }
    }

}
