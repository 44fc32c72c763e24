/*
 * Provides a two-way list iterator over indexes 0 to size-1, where subclasses supply only
 * get(index) and a single cursor, position, drives both directions.
 */
package o;

import java.util.NoSuchElementException;

abstract class IndexedIterator<E> extends ReadOnlyListIterator<E> {
	private final int size;
	private int position;

	protected IndexedIterator(int size, int position) {
		IndexChecks.checkPositionIndex(position, size);
		this.size = size;
		this.position = position;
	}

	@Override
	public final boolean hasNext() {
		return this.position < this.size;
	}

	@Override
	public final E next() {
		if (!this.hasNext()) {
			throw new NoSuchElementException();
		}
		return this.get(this.position++);
	}

	@Override
	public final int nextIndex() {
		return this.position;
	}

	@Override
	public final boolean hasPrevious() {
		return this.position > 0;
	}

	@Override
	public final E previous() {
		if (!this.hasPrevious()) {
			throw new NoSuchElementException();
		}
		// The cursor drops before the read, so at position 3 of size 3, previous returns get(2)
		// and nextIndex then reports 2.
		return this.get(--this.position);
	}

	@Override
	public final int previousIndex() {
		return this.position - 1;
	}

	protected abstract E get(int index);
}
