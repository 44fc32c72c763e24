/*
 * Base for collections that reject every mutator with UnsupportedOperationException and serve
 * iteration through unmodifiableIterator; toArray fills arrays through hooks that subclasses
 * supply for their backing storage.
 */
package app;

import core.ReadOnlyIterator;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable
{
    private static final Object[] EMPTY_ARRAY;
    
    ReadOnlyCollection() {
    }
    
    /**
     * The mutators are final, so subclasses can't re-enable mutation.
     */
    @Override
    @Deprecated
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    @Deprecated
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public Iterator iterator() {
        return this.unmodifiableIterator();
    }
    
    public abstract ReadOnlyIterator unmodifiableIterator();
    
    @Override
    @Deprecated
    public final boolean remove(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    @Deprecated
    public final boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    @Deprecated
    public final boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object[] toArray() {
        // Passing the shared empty array means any non-empty collection takes the too-small path,
        // while an empty one gets that same empty array back.
        return this.toArray(ReadOnlyCollection.EMPTY_ARRAY);
    }
    
    @Override
    public final Object[] toArray(Object[] array) {
        // Forces a NullPointerException for a null array before any other work.
        array.getClass();
        final int size = this.size();
        final int length = array.length;
        if (length < size) {
            // When a subclass exposes a backing array, the range from internalArrayStart to
            // internalArrayEnd is copied straight into an array of the caller's type, skipping
            // writeTo.
            final Object[] internalArray = this.internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, this.internalArrayStart(), this.internalArrayEnd(), array.getClass());
            }
            array = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
        }
        else if (length > size) {
            // Marks the end of the elements with null, as the Collection contract asks when the
            // array has spare room.
            array[size] = null;
        }
        this.writeTo(array, 0);
        return array;
    }
    
    Object[] internalArray() {
        throw null;
    }
    
    int internalArrayStart() {
        throw null;
    }
    
    int internalArrayEnd() {
        throw null;
    }
    
    int writeTo(final Object[] array, final int offset) {
        throw null;
    }
    
    static {
        EMPTY_ARRAY = new Object[0];
    }
}
