/*
 * Base for a collection that cannot be changed through it: every mutator throws
 * UnsupportedOperationException, iteration uses an unmodifiable iterator, and toArray copies out
 * through the array hooks, which subclasses must override.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * toArray ends here unless it slices internalArray, so a subclass used with toArray must
     * override this; the base body throws.
     */
    int copyIntoArray(Object[] objArr, int i) {
        throw null;
    }

    Object[] internalArray() {
        throw null;
    }

    int internalArrayEnd() {
        throw null;
    }

    int internalArrayStart() {
        throw null;
    }

    abstract boolean isPartialView();

    public abstract UnmodifiableIterator unmodifiableIterator();

    ImmutableCollectionBase() {
    }

    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(Object[] objArr) {
        // Calling getClass throws NullPointerException at once for a null array.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        // A too-small array is replaced by a backing-array slice or a new array of the same
        // component type; a larger one gets null just past the last element, for example index 3
        // when size is 3 and length 5; an exact fit is filled in place.
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (length > size) {
            objArr[size] = null;
        }
        copyIntoArray(objArr, 0);
        return objArr;
    }

    public ImmutableList asList() {
        throw null;
    }
}
