/*
 * An immutable Set whose equality, hashing and iteration are fixed here, with iteration taken from
 * readOnlyIterator in subclasses. Its list view is built on first request and then cached.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ReadOnlyCollectionBase implements Set {
	/**
	 * Filled lazily by asList and excluded from serialization.
	 */
	private transient ReadOnlyListBase cachedAsList;
	
	ImmutableSetBase() {
	}
	
	ReadOnlyListBase createAsList() {
		return ReadOnlyListBase.fromArray((Object[])toArray());
	}
	
	/**
	 * Two sets are equal when they have the same size and this set contains every element of the
	 * other. A NullPointerException or ClassCastException from containsAll counts as not equal.
	 */
	public final boolean equals(Object other) {
		boolean bool = true;
		if (other == this)
            return bool;
		if (other instanceof Set) {
			Set<?> set = (Set<?>)other;
			try {
				int i = size();
				int j = set.size();
				if (i != j || !containsAll(set))
					return false;
			} catch (NullPointerException|ClassCastException e) {
				return false;
			}
			return bool;
		}
		return false;
	}
	
	public final int hashCode() {
		return SetHashing.hashCodeOf(this);
	}
	
	public Iterator iterator() {
		return readOnlyIterator();
	}
	
	public final ReadOnlyListBase asList() {
		ReadOnlyListBase result = cachedAsList;
		if (result == null) {
			result = createAsList();
			cachedAsList = result;
		} 
		return result;
	}
	
	@Override
	public abstract ReadOnlyIterator readOnlyIterator();
}
