/*
 * An immutable, random-access list that rejects every mutating List method and builds all of its
 * read operations on size() and get(int) from subclasses. Equality, hashing, searching, iteration
 * and array copying all index through get, so a subclass only needs to provide storage. copyOf and
 * of are the entry points, and both route empty results to the shared ArrayImmutableList.EMPTY.
 * Sub-lists are views over this list rather than copies, unless the range is the whole list or
 * empty.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableCollectionBase implements List, RandomAccess {
	/**
	 * Shared iterator over the empty list, at position 0. indexedIterator hands it out for every
	 * empty list instead of allocating a new one.
	 */
	private static final ReadOnlyListIterator EMPTY = new ListItr(ArrayImmutableList.EMPTY, 0);
	
	ImmutableListBase() {
	}
	
	/**
	 * Another ImmutableCollectionBase is reused through its asList view unless that view reports
	 * isPartialView, in which case its elements are copied into a new array-backed list. Any other
	 * collection is copied to an array and checked for nulls; the first null found throws, e.g.
	 * [a, null, b] fails with "at index 1".
	 */
	public static ImmutableListBase copyOf(Collection collection) {
		if (collection instanceof ImmutableCollectionBase) {
			ImmutableListBase immutableListBase = ((ImmutableCollectionBase) collection).asList();
			ImmutableListBase finalImmutableListBase = immutableListBase;
			if (immutableListBase.isPartialView()) {
				Object[] elements = immutableListBase.toArray();
				finalImmutableListBase = construct(elements, elements.length);
			} 
			return finalImmutableListBase;
		} 
		Object[] elements = collection.toArray();
		int i = elements.length;
		for (int index = 0; index < i; index++) {
			if (elements[index] == null)
				throw new NullPointerException("at index " + index); 
		} 
		return construct(elements, i);
	}
	
	/**
	 * A length of 0 always yields the shared EMPTY instance, so that instance is the only empty
	 * list this method produces.
	 */
	static ImmutableListBase construct(Object[] elements, int length) {
		return (length == 0) ? ArrayImmutableList.EMPTY : new ArrayImmutableList(elements, length);
	}
	
	public static ImmutableListBase of() {
		return ArrayImmutableList.EMPTY;
	}
	
	@Deprecated
	public final void add(int index, Object element) {
		throw new UnsupportedOperationException();
	}
	
	@Deprecated
	public final boolean addAll(int index, Collection collection) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Because indexOf returns -1 for null, contains(null) is always false.
	 */
	public final boolean contains(Object object) {
		boolean bool;
		if (indexOf(object) >= 0) {
			bool = true;
		} else {
			bool = false;
		} 
		return bool;
	}
	
	/**
	 * Sizes are compared first, so the element loops only run for equally sized lists.
	 * RandomAccess lists are compared index by index; other lists are compared by stepping both
	 * iterators together.
	 */
	public final boolean equals(Object other) {
		boolean bool = true;
		if (other == this)
			return bool; 
		if (!(other instanceof List))
			return false; 
		List<?> list = (List) other;
		int i = size();
		if (i != list.size())
			return false; 
		if (list instanceof RandomAccess) {
			int j = 0;
			while (true) {
				if (j < i) {
					if (!NullSafeEquals.areEqual(get(j), list.get(j)))
						break; 
					j++;
					continue;
				} 
				return true;
			} 
			return false;
		} 
		Iterator iterator = iterator();
		Iterator otherIterator = list.iterator();
		while (iterator.hasNext()) {
			if (!otherIterator.hasNext() || !NullSafeEquals.areEqual(iterator.next(), otherIterator.next()))
				return false;
		}
		// Also fails if the other iterator still has elements once this one is used up.
		return !otherIterator.hasNext();
	}
	
	/**
	 * Returns the index just past the last slot written. For example, size 3 at offset 2 fills
	 * slots 2..4 and returns 5; destination must have room for offset + size().
	 */
	int copyIntoArray(Object[] destination, int offset) {
		int i = size();
		for (int j = 0; j < i; j++)
			destination[offset + j] = get(j); 
		return offset + i;
	}
	
	public final UnmodifiableIterator unmodifiableIterator() {
		return indexedIterator(0);
	}
	
	/**
	 * The index may equal size(), which places the cursor after the last element.
	 */
	public final ReadOnlyListIterator indexedIterator(int index) {
		IndexChecks.checkPositionIndex(index, size(), "index");
		return isEmpty() ? EMPTY : new ListItr(this, index);
	}
	
	/**
	 * Uses the List.hashCode formula, so it matches equal lists of other types; e.g. [a, b] gives
	 * (31 + a.hashCode()) * 31 + b.hashCode(). get(k) must never be null here.
	 */
	public final int hashCode() {
		int j = size();
		int i = 1;
		for (int k = 0; k < j; k++)
			i = i * 31 + get(k).hashCode(); 
		return i;
	}
	
	/**
	 * A null argument returns -1 without scanning. Otherwise the first index whose element equals
	 * the argument is returned.
	 */
	public final int indexOf(Object object) {
		if (object == null)
			return -1;
		int size = size();
		for (int i = 0; i < size; i++) {
			if (object.equals(get(i)))
				return i;
		}
		return -1;
	}
	
	public final Iterator iterator() {
		return indexedIterator(0);
	}
	
	public final int lastIndexOf(Object object) {
		if (object == null)
			return -1;
		for (int i = size() - 1; i >= 0; i--) {
			if (object.equals(get(i)))
				return i;
		}
		return -1;
	}
	
	public final ListIterator listIterator() {
		return indexedIterator(0);
	}
	
	/**
	 * The whole range returns this list and an empty range returns EMPTY. Any other range returns
	 * a view; e.g. size 5 with (1, 4) gives a view starting at 1 with length 3.
	 */
	public ImmutableListBase subListImpl(int fromIndex, int toIndex) {
		IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
		int length = toIndex - fromIndex;
		if (length == size())
			return this; 
		if (length == 0)
			return ArrayImmutableList.EMPTY; 
		return new SubListView(this, fromIndex, length);
	}
	
	@Deprecated
	public final Object remove(int index) {
		throw new UnsupportedOperationException();
	}
	
	@Deprecated
	public final Object set(int index, Object element) {
		throw new UnsupportedOperationException();
	}
	
	public List subList(int fromIndex, int toIndex) {
		return subListImpl(fromIndex, toIndex);
	}
	
	public final ListIterator listIterator(int index) {
		return indexedIterator(index);
	}
	
	@Deprecated
	public final ImmutableListBase asList() {
		return this;
	}
}
