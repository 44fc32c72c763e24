/*
 * Implements two-way list iteration over positions 0 to size-1 with a cursor, leaving element
 * access to subclasses through get. The cursor sits between elements: next reads at the cursor and
 * then advances, previous steps back and then reads.
 */
package o;

import java.util.NoSuchElementException;

abstract class IndexedIterator extends BaseListIterator {
    private final int size;
    private int position;

    protected IndexedIterator(int size, int position) {
        IndexChecks.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return get(position++);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Example: with size 3 and position 3, hasNext is false and previous returns get(2),
            // leaving position at 2.
            return get(--position);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final int previousIndex() {
        // At the start, with position 0, this returns -1.
        return position - 1;
    }

    protected abstract Object get(int index);
}
