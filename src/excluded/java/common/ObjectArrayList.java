/*
 * Stores Objects in a growable array that supports random access by index. Each mutator calls
 * ensureMutable before touching elements. get, set and remove check the index against count, while
 * add(int, Object) also accepts count itself, which appends. When the array is full, adding grows
 * it to count*3/2+1 slots. A shared empty instance is made immutable when the class loads, and
 * copyWithCapacity builds a new list over a resized copy of the array.
 */
package common;

import java.util.Arrays;
import java.util.RandomAccess;

final class ObjectArrayList extends BaseResizableList implements RandomAccess {

    /**
     * Static initializers run in text order, so this instance exists before the block below calls
     * makeImmutable on it.
     */
    private static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0);
    /**
     * Only slots below count hold elements; the rest are spare capacity.
     */
    private Object[] elements;
    private int count;

    ObjectArrayList() {
        // Starts with room for 10 elements and none stored.
        this(new Object[10], 0);
    }

    static {
        EMPTY.makeImmutable();
    }

    @Override public final int size() {
        return count;
    }

    private final void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + count;
    }

    @Override
    public final ResizableList copyWithCapacity(int capacity) {
        // A smaller array would drop stored elements. For example, size 5 with capacity 8 gives a
        // list of 5 elements and 3 spare slots.
        if (capacity < this.count) {
            throw new IllegalArgumentException();
        } else {
            return new ObjectArrayList(Arrays.copyOf(this.elements, capacity), this.count);
        }
    }

    @Override
    public final void add(int index, Object element) {
        this.ensureMutable();
        // index equal to count is allowed and inserts at the end.
        if (index >= 0 && index <= this.count) {
            Object[] grown;
            if (this.count < this.elements.length) {
                // There is room, so the tail from index to count shifts one slot right in place;
                // arraycopy handles the overlapping ranges.
                System.arraycopy(this.elements, index, this.elements, index + 1, this.count - index);
            } else {
                // The array is full. It grows by half plus one, so 10 slots become 16, and both
                // parts are copied around the gap at index in one pass.
                grown = new Object[this.count * 3 / 2 + 1];
                System.arraycopy(this.elements, 0, grown, 0, index);
                System.arraycopy(this.elements, index, grown, index + 1, this.count - index);
                this.elements = grown;
            }

            this.elements[index] = element;
            ++this.count;
            ++this.modCount;
        } else {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        Object removed = this.elements[index];
        if (index < this.count - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, this.count - index - 1);
        }

        --this.count;
        ++this.modCount;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.checkIndex(index);
        Object previous = this.elements[index];
        this.elements[index] = element;
        ++this.modCount;
        return previous;
    }

    /**
     * Adopts the given array without copying it; count must not exceed its length.
     */
    private ObjectArrayList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final boolean add(Object element) {
        this.ensureMutable();
        // The growth formula always adds at least one slot: 0 becomes 1, and 10 becomes 16.
        if (this.count == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, this.count * 3 / 2 + 1);
        }

        this.elements[this.count++] = element;
        ++this.modCount;
        return true;
    }

    /**
     * Every call returns the same instance, the one made immutable at class load.
     */
    public static ObjectArrayList getEmpty() {
        return EMPTY;
    }
}
