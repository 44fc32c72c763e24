/*
 * Base for read-only collections: every mutating Collection method throws
 * UnsupportedOperationException, and iteration goes through the subclass's readOnlyIterator.
 * Subclasses supply contains and readOnlyIterator. They may also override copyInto, backingArray,
 * rangeStart and rangeEnd, so that toArray can copy elements directly.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import core.ReadOnlyIterator;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    /**
     * Shared zero-length array passed to toArray(T[]), so the no-argument form gets a new Object
     * array of the right size whenever the collection is non-empty.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

    ImmutableCollection() {
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.lang.Iterable
    public Iterator<E> iterator() {
        return readOnlyIterator();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final <T> T[] toArray(T[] tArr) {
        // getClass throws NullPointerException for a null array before any other work.
        tArr.getClass();
        int size = size();
        int length = tArr.length;
        // An array that is too small is replaced. With a backing array, the range from rangeStart
        // to rangeEnd is copied into an array of tArr's runtime type. Otherwise a new array of
        // size elements with the same component type is created and filled by copyInto. For
        // example, size 3 and a length-1 String array give a new String[3].
        if (length < size) {
            Object[] backingArray = backingArray();
            if (backingArray != null) {
                return (T[]) Arrays.copyOfRange(backingArray, rangeStart(), rangeEnd(), tArr.getClass());
            }
            tArr = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), size));
        } else if (length > size) {
            tArr[size] = null;
        }
        copyInto(tArr, 0);
        return tArr;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public abstract boolean contains(Object obj);

    public abstract ReadOnlyIterator<E> readOnlyIterator();

    // Subclasses that can copy their elements override this.
    int copyInto(Object[] objArr, int i) {
        throw null;
    }

    /**
     * Null means there is no backing array, so toArray falls back to copyInto. A subclass that
     * returns an array must also override rangeStart and rangeEnd, because the defaults throw.
     */
    Object[] backingArray() {
        return null;
    }

    int rangeStart() {
        throw new UnsupportedOperationException();
    }

    int rangeEnd() {
        throw new UnsupportedOperationException();
    }
}
