/*
 * Stores float values unboxed in a growable float array while presenting them as a list of boxed
 * Float objects. Only the first size slots of data are live, and inserts, removals and bulk adds
 * shift or copy that prefix with System.arraycopy. Every mutating method calls ensureMutable
 * before changing anything, and the shared EMPTY instance is frozen with makeImmutable in the
 * static initializer. equals and hashCode compare raw float bits, while indexOf and contains
 * compare with ==.
 */
package common;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class FloatArrayList extends AbstractCollection2 implements RandomAccess, FloatList {
    private static final FloatArrayList EMPTY;
    /**
     * Backing storage whose length is the capacity; it may exceed size, and slots from index size
     * onward are ignored.
     */
    private float[] data;
    private int size;

    static {
        // Shared empty instance, frozen as soon as the class is loaded
        FloatArrayList emptyList = new FloatArrayList(new float[0], 0);
        EMPTY = emptyList;
        emptyList.makeImmutable();
    }

    FloatArrayList() {
        // Starts with room for ten values, so the first ten appends need no reallocation.
        this(new float[10], 0);
    }

    private FloatArrayList(float[] data, int size) {
        this.data = data;
        this.size = size;
    }

    private final String outOfBoundsMessage(int index) {
        StringBuilder append = new StringBuilder().append("Index:").append(index).append(", Size:");
        int currentSize = this.size;
        return append.append(currentSize).toString();
    }

    private final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final CopyableList copyWithCapacity(int newCapacity) {
        // A capacity below size would cut off live elements, so it is rejected; an equal or larger
        // one copies the live prefix and pads the rest with zeros.
        if (newCapacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(this.data, newCapacity), this.size);
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before any check, so a non-Float element throws ClassCastException and
        // a null throws NullPointerException before the list is touched.
        float value = (Float) element;
        ensureMutable();
        // An index equal to size is allowed and appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        if (this.size < this.data.length) {
            System.arraycopy(this.data, index, this.data, index + 1, this.size - index);
        } else {
            // Growth is by half plus one: a full list of 10 gets 16 slots, and a capacity of 0
            // becomes 1.
            int newSize = ((this.size * 3) / 2) + 1;
            float[] newData = new float[newSize];
            // The new array is filled in two pieces around slot index, leaving it open for the
            // inserted value.
            System.arraycopy(this.data, 0, newData, 0, index);
            System.arraycopy(this.data, index, newData, index + 1, this.size - index);
            this.data = newData;
        }
        this.data[index] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean added;
        ensureMutable();
        Checks.checkNotNull(collection);
        // Other collections go through the inherited element-by-element path; only another
        // FloatArrayList gets the direct array copy.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList other = (FloatArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            added = false;
        } else {
            int i = this.size;
            // Refuses totals past Integer.MAX_VALUE rather than letting size plus otherSize wrap
            // negative.
            if (Integer.MAX_VALUE - i < otherSize) {
                throw new OutOfMemoryError();
            }
            int newSize = i + otherSize;
            if (newSize > this.data.length) {
                // Grows to exactly the needed length here, not by the half-plus-one rule used for
                // single inserts.
                this.data = Arrays.copyOf(this.data, newSize);
            }
            System.arraycopy(other.data, 0, this.data, this.size, other.size);
            this.size = newSize;
            this.modCount++;
            added = true;
        }
        return added;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatArrayList)) {
            return super.equals(other);
        }
        FloatArrayList otherList = (FloatArrayList) other;
        if (this.size != otherList.size) {
            return false;
        }
        float[] otherData = otherList.data;
        for (int i = 0; i < this.size; i++) {
            // Bit comparison makes NaN equal to itself and keeps 0.0f and -0.0f distinct, as
            // Float.equals does.
            if (Float.floatToIntBits(this.data[i]) != Float.floatToIntBits(otherData[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.data[index];
    }

    @Override
    public final int hashCode() {
        // Same formula as java.util.List.hashCode, since Float.hashCode is floatToIntBits; for
        // example [0.0f] gives 1 * 31 + 0 = 31.
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            result = (result * 31) + Float.floatToIntBits(this.data[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // Non-Float arguments, including null, are never found; because the test is ==, a NaN is
        // never found and 0.0f matches -0.0f, unlike equals.
        if (!(element instanceof Float)) {
            return -1;
        }
        float value = (Float) element;
        int n = this.size;
        for (int i = 0; i < n; i++) {
            if (this.data[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Appends without boxing, reallocating by the same half-plus-one rule when data is full.
     */
    public final void addFloat(float value) {
        ensureMutable();
        if (this.size == this.data.length) {
            int newSize = ((this.size * 3) / 2) + 1;
            float[] newData = new float[newSize];
            System.arraycopy(this.data, 0, newData, 0, this.size);
            this.data = newData;
        }
        float[] array = this.data;
        int index = this.size;
        this.size++;
        array[index] = value;
    }

    @Override
    public final boolean add(Object element) {
        addFloat(((Float) element).floatValue());
        return true;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        float[] array = this.data;
        float value = this.data[index];
        // Shifting is skipped when the last element is removed; removing index 1 of 4 moves the 2
        // elements after it down one slot.
        if (index < this.size - 1) {
            System.arraycopy(this.data, index + 1, array, index, (this.size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return value;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // A reversed range is rejected; then the tail from toIndex moves down to fromIndex, so
        // size 5 with range 1 to 3 copies elements 3 and 4 into slots 1 and 2 and leaves size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        int it = this.size - toIndex;
        System.arraycopy(this.data, toIndex, this.data, fromIndex, it);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        // As in add, the value is unboxed first; the element previously at index is returned
        // boxed.
        float value = (Float) element;
        ensureMutable();
        checkIndex(index);
        float[] array = this.data;
        float previous = this.data[index];
        array[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
