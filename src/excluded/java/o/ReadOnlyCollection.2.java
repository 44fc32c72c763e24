/*
 * Abstract base for an immutable collection. All six mutators are final and throw
 * UnsupportedOperationException, and iteration delegates to indexedIterator. toArray relies on
 * subclasses overriding internalArray, getOffset, getLimit and copyIntoArray to expose or copy
 * their elements.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
	ReadOnlyCollection(){
	}

	/**
	 * Start of the live range in internalArray. A subclass that returns a non-null backing array
	 * needs this and getLimit overridden, or toArray throws here.
	 */
	int getOffset()  {
		throw new UnsupportedOperationException();
	}



	@Deprecated
	@Override
	public final boolean add( Object obj)  {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	@Override
	public final boolean addAll( Collection collection)  {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	@Override
	public final void clear()  {
		throw new UnsupportedOperationException();
	}

	@Override
	public abstract boolean contains( Object obj) ;

	@Override
	public Iterator iterator()  {
		return indexedIterator();
	}

	int getLimit()  {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	@Override
	public final boolean remove( Object obj)  {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	@Override
	public final boolean removeAll( Collection collection)  {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	@Override
	public final boolean retainAll( Collection collection)  {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Object[] toArray() {
		// The shared zero-length array sends a non-empty collection down the copy-or-allocate
		// branch. For an empty collection that shared array itself is returned.
		return toArray(EMPTY_ARRAY);
	}

	@Override
	public final Object[] toArray( Object[] aobj) {
		Objects.requireNonNull(aobj);
		int i = size();
		// If the array is too small and a backing array exists, the result is a copy of its
		// offset..limit slice typed like the argument. For example, 5 elements with toArray(new
		// String[0]) give a new String[5].
		if (aobj.length < i) {
			Object[] aobj1 = internalArray();
			if (aobj1 != null) {
				return Arrays.copyOfRange(aobj1, getOffset(), getLimit(), aobj.getClass());
			} else {
				aobj = (Object[]) Array.newInstance(aobj.getClass().getComponentType(), i);
			}
		} else if (aobj.length > i) {
			// A larger array gets null right after the last element, as the Collection contract
			// asks, before copyIntoArray fills from index 0.
			aobj[i] = null;
		}
		copyIntoArray(aobj, 0);
		return aobj;
	}

	/**
	 * null means no backing array, so toArray allocates and fills through copyIntoArray instead.
	 */
	Object[] internalArray() {
		return null;
	}

	int copyIntoArray(Object[] aobj,int i)
	{
		throw null;
	}


	private static final Object EMPTY_ARRAY[] = new Object[0];

	public abstract ReadOnlyIterator indexedIterator();
}
