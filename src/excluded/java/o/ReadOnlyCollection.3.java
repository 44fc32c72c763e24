/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply readOnlyIterator and size. toArray and asList are built on copyInto, which
 * walks that iterator. Subclasses with a backing array can expose it through internalArray, offset
 * and limit so toArray copies the range directly.
 */
package o;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> implements Serializable {
    private static final Object[] EMPTY_ARRAY;

    @Override
    public Iterator<E> iterator() {
        return readOnlyIterator();
    }

    ReadOnlyCollection() {
    }

    public final Object[] toArray() {
        return toArray(ReadOnlyCollection.EMPTY_ARRAY);
    }

    /**
     * When the given array is too small, an exposed backing array is copied by range; otherwise a
     * new array of exactly size is made. When it is larger, the slot after the elements is set to
     * null: size 3 into length 5 fills indices 0 to 2 and sets index 3 to null.
     */
    public final <T> T[] toArray(T[] array) {
        Checks.notNull(array);
        final int size = this.size();
        if (array.length < size) {
            final Object[] internalArray = this.internalArray();
            if (internalArray != null) {
                return ArrayRangeCopier.copy(internalArray, this.offset(), this.limit(), array);
            }
            array = ArrayFactory.newArray(array, size);
        }
        else if (array.length > size) {
            array[size] = null;
        }
        this.copyInto(array, 0);
        return array;
    }

    /**
     * The default null keeps toArray off the range copy, so offset and limit, which throw here,
     * are only reached by subclasses that override this.
     */
    Object[] internalArray() {
        return null;
    }

    int offset() {
        throw new UnsupportedOperationException();
    }

    int limit() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean add(final E e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean remove(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(final Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean removeAll(final Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean retainAll(final Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public FixedList<E> asList() {
        FixedList<E> fixedList;
        if (this.isEmpty()) {
            fixedList = FixedList.empty();
        }
        else {
            fixedList = FixedList.fromArray(this.toArray());
        }
        return fixedList;
    }

    /**
     * Writes elements from index n on and returns the index after the last one written, so the
     * caller's array must have room.
     */
    int copyInto(final Object[] array, int n) {
        final Iterator<E> iterator = this.readOnlyIterator();
        while (iterator.hasNext()) {
            array[n] = iterator.next();
            ++n;
        }
        return n;
    }

    /**
     * Serializes the contents as a FixedList.SerializedForm holding the elements as an array.
     */
    Object writeReplace() {
        return new FixedList.SerializedForm(this.toArray());
    }

    public abstract ReadOnlyIterator<E> readOnlyIterator();

    static {
        EMPTY_ARRAY = new Object[0];
    }
}
