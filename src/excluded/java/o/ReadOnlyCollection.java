/*
 * Abstract base for collections that cannot change. Every mutator throws
 * UnsupportedOperationException, and subclasses supply iteration, membership and sub-view status.
 * Array conversion copies straight from a backing array when a subclass exposes one and otherwise
 * walks the iterator; asImmutableList builds on that conversion.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> implements Serializable {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    ReadOnlyCollection() {
    }

    public abstract ReadOnlyIterator<E> iteratorImpl();

    /**
     * Returns null by default, so toArray falls back to iteration. A subclass overriding this must
     * also override both index bounds, which otherwise throw.
     */
    Object[] toBackingArray() {
        return null;
    }

    int getFromIndex() {
        throw new UnsupportedOperationException();
    }

    int getToIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] tArr) {
        Checks.checkNotNull(tArr);
        int size = size();
        // If the given array is too short, the backing range is copied when one exists; otherwise
        // a new array of the same component type and exact size is made.
        if (tArr.length < size) {
            Object[] backingArray = toBackingArray();
            if (backingArray != null) {
                return (T[]) Arrays.copyOfRange(backingArray, getFromIndex(), getToIndex(), tArr.getClass());
            }
            tArr = (T[]) Array.newInstance(tArr.getClass().getComponentType(), size);
        } else if (tArr.length > size) {
            // A larger array gets null just past the last element. For example, size 3 in a
            // length-5 array nulls slot 3 and leaves slot 4 untouched.
            tArr[size] = null;
        }
        fillArray(tArr, 0);
        return tArr;
    }

    /**
     * Writes elements from index i onward and returns the next free index; the array must have
     * room.
     */
    int fillArray(Object[] objArr, int i) {
        ReadOnlyIterator it = (ReadOnlyIterator) iterator();
        while (it.hasNext()) {
            objArr[i] = it.next();
            i++;
        }
        return i;
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorImpl();
    }

    @Override
    public abstract boolean contains(Object object);

    abstract boolean isSubView();

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public ReadOnlyList<E> asImmutableList() {
        return isEmpty() ? ReadOnlyList.of() : ReadOnlyList.copyOf(toArray());
    }
}
