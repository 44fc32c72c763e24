/*
 * Growable array of non-null objects with copy-on-write. When shared is set, the next add copies
 * the array before writing into it.
 */
package o;

import java.util.Arrays;

class ObjectBuffer extends getQueryParamsFor {
    boolean shared;
    Object[] elements = new Object[4];
    int size = 0;

    private final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length < i) {
            // Grows by half the length plus one; for example, length 4 becomes 4 + 2 + 1 = 7.
            int i2 = length + (length >> 1) + 1;
            if (i2 < i) {
                // If that is still too small, jumps to the power of two at or above i; for
                // example, i = 20 gives highestOneBit(19) << 1 = 32.
                i2 = Integer.highestOneBit(i - 1) << 1;
            }
            // A size past the int range wraps negative, so it is capped at Integer.MAX_VALUE.
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i2);
            this.shared = false;
        } else if (this.shared) {
            this.elements = (Object[]) objArr.clone();
            this.shared = false;
        }
    }

    public final ObjectBuffer add(Object obj) {
        // Throws NullPointerException on null, so a null element is never stored.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
        return this;
    }

    ObjectBuffer(int i) {
    }
}
