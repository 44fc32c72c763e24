/*
 * Read-only list iterator over a fixed-size indexed sequence. A cursor between elements moves
 * forward and back, and subclasses supply the element at each index.
 */
package o;

import common.ReadOnlyListIterator;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends ReadOnlyListIterator {
    private int index;
    /**
     * Fixed at construction; later changes to the data's length are not seen.
     */
    private final int size;

    protected IndexedListIterator(int size, int position) {
        // The start may be anywhere from 0 to size inclusive; size means the cursor is past the
        // end.
        IndexChecks.checkPositionIndex(position, size, "index");
        this.size = size;
        this.index = position;
    }

    protected abstract Object getElement(int i);

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor, then advances. For example, at index 2 it returns
            // element 2 and nextIndex becomes 3.
            int i = this.index;
            this.index = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Moves back before reading, so next followed by previous returns the same element.
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.index - 1;
    }
}
