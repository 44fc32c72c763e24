/*
 * Iterator over long values from first to last in fixed steps, with last included; it is empty
 * when the direction of step cannot reach last.
 */
package o;

import java.util.NoSuchElementException;

public final class LongStepIterator extends LongValueIterator {
    private final long last;
    private boolean hasMore;
    private long nextValue;
    private final long step;

    public LongStepIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean hasAny = true;
        // Empty when step is positive and first > last, or when step ≤ 0 and first < last; for
        // example (5, 1, 1) yields nothing.
        if (step <= 0 ? first < last : first > last) {
            hasAny = false;
        }
        this.hasMore = hasAny;
        // An empty iterator parks nextValue on last with hasMore false, so nextLong throws
        // NoSuchElementException.
        this.nextValue = !hasAny ? this.last : first;
    }

    @Override // o.LongValueIterator
    public long nextLong() {
        long value = this.nextValue;
        // The end is found only by equality, so last must be reachable from first in whole steps.
        // For (1, 5, 2) this yields 1, 3, 5, and hasMore turns false at 5.
        if (value != this.last) {
            this.nextValue = this.step + value;
        } else if (this.hasMore) {
            this.hasMore = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasMore;
    }
}
