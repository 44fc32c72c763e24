/*
 * Collects non-null objects in a growable Object array whose first size slots are in use. Writes
 * through add, or through addAll for collections, first pass ensureCapacity, which either grows
 * the array or, when needsCopy is set, swaps in a private clone.
 */
package core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

class ArrayBuilder extends CollectionBuilder {
    Object[] elements;
    int size;
    boolean needsCopy;

    ArrayBuilder(int i) {
        this.elements = new Object[4];
        this.size = 0;
    }

    @Override
    public CollectionBuilder append(Object o) {
        throw null;
    }

    // Grows by about half (or to the next power of two if that is not enough), else copies a shared array.
    private final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        if (objArr.length < i) {
            // Example: a 4-slot array that must hold 5 grows to 4+2+1=7; one that must hold 20
            // finds 7 too small, so highestOneBit(19)=16 is doubled to 32.
            int length = objArr.length + (objArr.length >> 1) + 1;
            if (length < i) {
                length = Integer.highestOneBit(i - 1) + Integer.highestOneBit(i - 1);
            }
            // An overflowing sum comes out negative, so the capacity is capped at
            // Integer.MAX_VALUE.
            if (length < 0) {
                length = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, length);
            this.needsCopy = false;
        } else if (this.needsCopy) {
            this.elements = (Object[]) objArr.clone();
            this.needsCopy = false;
        }
    }

    public final ArrayBuilder add(Object obj) {
        // A null argument skips the store and reaches throw null, which raises
        // NullPointerException.
        if (obj != null) {
            ensureCapacity(this.size + 1);
            Object[] objArr = this.elements;
            int i = this.size;
            this.size = i + 1;
            objArr[i] = obj;
            return this;
        }
        throw null;
    }

    public final CollectionBuilder addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            int size = ((Collection) iterable).size();
            ensureCapacity(this.size + size);
            // A CopyableCollection writes itself in from index size after the single resize above,
            // and its return value becomes the new size.
            if (iterable instanceof CopyableCollection) {
                this.size = ((CopyableCollection) iterable).copyIntoArray(this.elements,
                        this.size);
                return this;
            }
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            append(it.next());
        }
        return this;
    }
}
