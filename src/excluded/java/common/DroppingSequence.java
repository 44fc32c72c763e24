/*
 * A lazy sequence that skips the first count elements of a source sequence. Chained drops merge
 * into one wrapper over the original source by adding the counts. Each call to iterator() opens a
 * fresh source iterator and skips independently, and the skip is deferred until hasNext or next is
 * first called.
 */
package common;

import java.util.Iterator;

public final class DroppingSequence<T> implements TrimmableSequence<T> {

    public DroppingSequence(LazySequence<? extends T> source, int i) {
        NullChecks.checkNotNullParameter(source, "sequence");
        sequence = (LazySequence<T>) source;
        count = i;
        // The check runs after assignment, but a negative count never escapes because the
        // constructor throws.
        if (count < 0) {
            throw new IllegalArgumentException((new StringBuilder()).append("count must be non-negative, but was ").append(count).append('.').toString().toString());
        }
    }

    @Override
    public LazySequence<T> drop(int i) {
        // Example: a sequence dropping 3, asked to drop 2, becomes one wrapper dropping 5 from the
        // original source. If the sum overflows to a negative value, the new wrapper wraps this
        // one instead.
        int j = count + i;
        if (j < 0) {
            return new DroppingSequence<>(this, i);
        } else {
            return new DroppingSequence<>(sequence, j);
        }
    }

    @Override
    public Iterator<T> iterator() {
        // Skips the first count elements of the source lazily, on first access
        final class DropIterator implements Iterator<T>, MappedMarker {

            @Override
            public T next() {
                dropFirst();
                return iterator.next();
            }

            @Override
            public boolean hasNext() {
                dropFirst();
                return iterator.hasNext();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            private final void dropFirst() {
                // The loop stops early if the source runs out, so a source shorter than count
                // yields an empty iteration instead of an exception.
                for (; remaining > 0 && iterator.hasNext(); remaining--) {
                    iterator.next();
                }

            }

            DropIterator(DroppingSequence<T> droppingSequence) {
                iterator = DroppingSequence.getSequence(droppingSequence).iterator();
                remaining = DroppingSequence.getCount(droppingSequence);
            }

            private final Iterator<T> iterator;
            private int remaining;
        }
        return (Iterator<T>)(new DropIterator(this));
    }

    /**
     * These static accessors let the local DropIterator read the private fields.
     */
    public static final LazySequence getSequence(DroppingSequence droppingSequence) {
        return droppingSequence.sequence;
    }

    public static final int getCount(DroppingSequence droppingSequence) {
        return droppingSequence.count;
    }

    private final LazySequence<T> sequence;
    private final int count;
}
