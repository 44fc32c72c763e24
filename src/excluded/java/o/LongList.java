/*
 * Stores primitive longs in a growable array so protobuf repeated fields avoid one Long object per
 * element. The boxed List methods are still offered; they unbox their arguments and delegate to
 * the primitive ones. Each mutating method checks ensureIsMutable before changing anything, so a
 * frozen list, such as the shared empty instance, refuses changes. size counts the used slots;
 * elements may be longer, and the slots past size are spare capacity.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class LongList extends AbstractCollection2 implements ProtoInternal.MutableLongList, RandomAccess, NonBoxingCollection {
    private static final LongList EMPTY_LIST;
    private long[] elements;
    private int size;

    static {
        // Built with zero capacity and frozen at once, so one empty instance can be shared without
        // anyone adding to it.
        LongList longArrayList = new LongList(new long[0], 0);
        EMPTY_LIST = longArrayList;
        longArrayList.makeImmutable();
    }

    LongList() {
        // Starts with ten spare slots and no elements.
        this(new long[10], 0);
    }

    private LongList(long[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public ProtoInternal.MutableLongList mutableCopyWithCapacity(int capacity) {
        // The copy must keep every current element, so a capacity below size throws. For example,
        // copying a list of size 3 with capacity 8 gives a new array of 8 slots with 3 in use.
        if (capacity >= this.size) {
            return new LongList(Arrays.copyOf(this.elements, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public ProtoInternal.ProtoList copyWithCapacity(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }

    @Override
    public void add(int i, Object obj) {
        // The cast throws ClassCastException for anything other than a Long, and unboxing a null
        // Long throws NullPointerException.
        insertLong(i, ((Long) obj).longValue());
    }

    @Override
    public boolean add(Object obj) {
        return add((Long) obj);
    }

    public boolean add(Long l) {
        addLong(l.longValue());
        return true;
    }

    @Override
    public Long get(int i) {
        return Long.valueOf(getElement(i));
    }

    public long getElement(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object set(int i, Object obj) {
        return setLong(i, ((Long) obj).longValue());
    }

    public Long setLong(int i, Long l) {
        return Long.valueOf(setLong(i, l.longValue()));
    }

    public long setLong(int i, long value) {
        ensureIsMutable();
        checkIndex(i);
        long[] array = this.elements;
        long previous = array[i];
        array[i] = value;
        return previous;
    }

    public void add(int i, Long l) {
        insertLong(i, l.longValue());
    }

    public void addLong(long value) {
        ensureIsMutable();
        int currentSize = this.size;
        long[] array = this.elements;
        // When the array is full it grows to size*3/2+1. For example, 10 slots become 16 and 0
        // slots become 1, so even the empty starting array can grow.
        if (currentSize == array.length) {
            long[] grown = new long[(((currentSize * 3) / 2) + 1)];
            System.arraycopy(array, 0, grown, 0, currentSize);
            this.elements = grown;
        }
        long[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    private void insertLong(int i, long value) {
        ensureIsMutable();
        // An index equal to size is allowed and appends the value at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(i));
        }
        int currentSize = this.size;
        long[] array = this.elements;
        if (currentSize < array.length) {
            // The array still has room, so the tail from i onward shifts right by one within the
            // same array.
            System.arraycopy(array, i, array, i + 1, currentSize - i);
        } else {
            long[] grown = new long[(((currentSize * 3) / 2) + 1)];
            // The array is full. The head goes into the new array first, then the tail one place
            // later, leaving slot i free for the new value.
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        ProtoInternal.checkNotNull(collection);
        if (!(collection instanceof LongList)) {
            return super.addAll(collection);
        }
        LongList longArrayList = (LongList) collection;
        int otherSize = longArrayList.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Rejects a combined size above Integer.MAX_VALUE before the addition can overflow to a
        // negative number.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        long[] array = this.elements;
        if (newSize > array.length) {
            // Grows to exactly the combined size, with no spare slots.
            this.elements = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(longArrayList.elements, 0, this.elements, this.size, longArrayList.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public boolean remove(Object obj) {
        ensureIsMutable();
        for (int i = 0; i < this.size; i++) {
            // Each element is boxed to Long before the comparison, so only a Long of equal value
            // matches; an Integer 5 does not match the element 5L. Only the first match is
            // removed.
            if (obj.equals(this.elements[i])) {
                long[] array = this.elements;
                System.arraycopy(array, i + 1, array, i, (this.size - i) - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public Object remove(int i) {
        return removeAt(i);
    }

    public Long removeAt(int i) {
        ensureIsMutable();
        checkIndex(i);
        long[] array = this.elements;
        long value = array[i];
        int currentSize = this.size;
        // Removing the last element needs no shift, because lowering size is enough.
        if (i < currentSize - 1) {
            System.arraycopy(array, i + 1, array, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(value);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] array = this.elements;
        // Moves the elements from toIndex onward down to fromIndex. For example, size 6 with
        // fromIndex 1 and toIndex 3 leaves size 4.
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongList)) {
            // Other list types fall back to the inherited comparison.
            return super.equals(obj);
        }
        LongList longArrayList = (LongList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] otherElements = longArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            // Only the first size slots are compared, so spare capacity never affects equality.
            if (this.elements[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme with each long hashed by ProtoInternal.hashLong. For one
        // element x the result is 31 + hashLong(x), and an empty list hashes to 1.
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            result = (result * 31) + ProtoInternal.hashLong(this.elements[i]);
        }
        return result;
    }

    private void checkIndex(int i) {
        // Valid positions satisfy 0 ≤ i < size. Slots at or beyond size are spare capacity, not
        // elements.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(i));
        }
    }

    private String makeOutOfBoundsExceptionMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }
}
