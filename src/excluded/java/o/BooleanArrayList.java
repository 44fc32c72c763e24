/*
 * A growable list of primitive booleans held in an array plus a live-element count and exposed
 * through the boxed List interface. The Object overloads cast to Boolean and forward to primitive
 * add, set, get and remove paths, which do the storage work. Every mutating path calls
 * ensureIsMutable before touching the array. Slots at or past size are spare capacity, and equals,
 * hashCode and the index checks ignore them.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class BooleanArrayList extends ProtobufListBase implements ProtoInternal.BooleanList, RandomAccess, NonBoxingCollection {
    /**
     * Shared zero-length instance with no capacity; the static block below marks it immutable once
     * at class load.
     */
    private static final BooleanArrayList EMPTY = new BooleanArrayList(new boolean[0], 0);
    private boolean[] array;
    private int size;

    @Override // java.util.List
    public void add(int position, Object element) {
        add(position, (Boolean) element);
    }

    @Override // java.util.List, java.util.Collection
    public boolean add(Object element) {
        return add((Boolean) element);
    }

    @Override // java.util.List
    public Object get(int index) {
        return getBoolean(index);
    }

    @Override
    public ProtoInternal.ProtobufList copyWithCapacity(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }

    @Override // java.util.List
    public Object remove(int index) {
        return removeAt(index);
    }

    @Override // java.util.List
    public Object set(int position, Object element) {
        return setBoolean(position, (Boolean) element);
    }

    static {
        EMPTY.makeImmutable();
    }

    /**
     * Default capacity is ten slots with no elements.
     */
    BooleanArrayList() {
        this(new boolean[10], 0);
    }

    private BooleanArrayList(boolean[] array, int size) {
        this.array = array;
        this.size = size;
    }

    /**
     * Shifts the tail that starts at toIndex down to fromIndex and shrinks size by the gap, e.g.
     * size 5 with [1,3) copies elements 3 and 4 into slots 1 and 2, leaving size 3. Only toIndex <
     * fromIndex is rejected here; an equal pair removes nothing but still bumps modCount.
     */
    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] elements = this.array;
        System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanArrayList)) {
            // A different list type is compared through the base class's equality instead of
            // element by element.
            return super.equals(o);
        }
        BooleanArrayList other = (BooleanArrayList) o;
        if (this.size != other.size) {
            return false;
        }
        boolean[] arr = other.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != arr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            result = (result * 31) + ProtoInternal.hashBoolean(this.array[i]);
        }
        return result;
    }

    /**
     * Copies the live elements into a new array of exactly capacity slots; a capacity below size
     * throws because elements would be lost.
     */
    public ProtoInternal.BooleanList mutableCopyWithCapacity(int capacity) {
        if (capacity >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.array, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    public Boolean getBoolean(int index) {
        return Boolean.valueOf(getValue(index));
    }

    public boolean getValue(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    public Boolean setBoolean(int index, Boolean element) {
        return Boolean.valueOf(setValue(index, element.booleanValue()));
    }

    /**
     * Returns the value that was stored at index before the write.
     */
    public boolean setValue(int index, boolean element) {
        ensureIsMutable();
        checkIndex(index);
        boolean previousValue = this.array[index];
        this.array[index] = element;
        return previousValue;
    }

    public boolean add(Boolean element) {
        add(element.booleanValue());
        return true;
    }

    public void add(int index, Boolean element) {
        add(index, element.booleanValue());
    }

    /**
     * Appends, growing a full array to size*3/2+1, e.g. a full 10-slot array becomes 16; the +1
     * lets a zero-length array grow to one slot.
     */
    public void add(boolean element) {
        ensureIsMutable();
        int i = this.size;
        boolean[] elements = this.array;
        if (i == elements.length) {
            boolean[] newArray = new boolean[(((i * 3) / 2) + 1)];
            System.arraycopy(elements, 0, newArray, 0, i);
            this.array = newArray;
        }
        this.array[this.size] = element;
        this.size++;
    }

    private void add(int index, boolean element) {
        int i;
        ensureIsMutable();
        // index may equal size, which inserts at the end.
        if (index < 0 || index > (i = this.size)) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
        boolean[] elements = this.array;
        // With spare room the tail shifts right in place; otherwise the new array receives the
        // head and tail with a one-slot gap at index, so only one copy of each part is needed.
        if (i < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, i - index);
        } else {
            boolean[] newArray = new boolean[(((i * 3) / 2) + 1)];
            System.arraycopy(elements, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
            this.array = newArray;
        }
        this.array[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        ProtoInternal.checkNotNull(collection);
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList list = (BooleanArrayList) collection;
        int otherSize = list.size;
        if (otherSize == 0) {
            return false;
        }
        int i = this.size;
        // Guards against int overflow of the combined size; here the array grows to exactly the
        // new size rather than by the 1.5 factor.
        if (Integer.MAX_VALUE - i >= otherSize) {
            int newSize = i + otherSize;
            boolean[] elements = this.array;
            if (newSize > elements.length) {
                this.array = Arrays.copyOf(elements, newSize);
            }
            System.arraycopy(list.array, 0, this.array, this.size, list.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public boolean remove(Object o) {
        ensureIsMutable();
        for (int i = 0; i < this.size; i++) {
            // Compares the argument to each boxed element, so a non-Boolean argument never matches
            // and a null argument throws NullPointerException; only the first match is removed.
            if (o.equals(this.array[i])) {
                boolean[] elements = this.array;
                System.arraycopy(elements, i + 1, elements, i, (this.size - i) - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    public Boolean removeAt(int index) {
        ensureIsMutable();
        checkIndex(index);
        boolean[] elements = this.array;
        boolean value = elements[index];
        int i = this.size;
        // Removing the last element needs no shift; its old slot simply falls outside size.
        if (index < i - 1) {
            System.arraycopy(elements, index + 1, elements, index, (i - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(value);
    }

    /**
     * Valid indices run from 0 to size - 1.
     */
    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
    }

    private String makeOutOfBoundsExceptionMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }
}
