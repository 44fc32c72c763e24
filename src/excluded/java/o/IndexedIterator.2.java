/*
 * Bidirectional read-only list iterator over positions 0 to size-1. Subclasses supply element
 * lookup by index, and the cursor sits between elements.
 */
package o;

import java.util.NoSuchElementException;

abstract class IndexedIterator extends ReadOnlyListIterator {
    private int index;
    private final int size;

    protected abstract Object get(int i);

    protected IndexedIterator(int size, int index) {
        Preconditions.checkPositionIndex(index, size, "index");
        this.size = size;
        this.index = index;
    }

    public final boolean hasNext() {
        return this.index < this.size;
    }

    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor, then advances. With size 2 and index 0, next()
            // yields get(0) and leaves index at 1.
            return get(this.index++);
        }
        throw new NoSuchElementException();
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final Object previous() {
        if (hasPrevious()) {
            // Steps back first, mirroring next(), so next() followed by previous() returns the
            // same element twice.
            return get(--this.index);
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.index;
    }

    public final int previousIndex() {
        return this.index - 1;
    }
}
