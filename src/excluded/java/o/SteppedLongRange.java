/*
 * Represents an arithmetic progression of longs from first toward last by a non-zero step. Last is
 * recomputed by ProgressionUtil from the requested end. Whether a range is empty depends on the
 * step's direction, and equals and hashCode treat every empty range as one value. The iterator and
 * toString both work from the same three fields.
 */
package o;

import java.util.Iterator;

public class SteppedLongRange implements Iterable<Long>, ProgressionMarker
{
    public static final Companion Companion = new Companion(null);
    private final long first;
    private final long last;
    private final long step;
    
    public SteppedLongRange(final long start, final long end, final long step) {
        // A zero step would never advance. Long.MIN_VALUE cannot be negated, which toString needs
        // for downward steps, because -Long.MIN_VALUE overflows to itself.
        if (step != 0L) {
            if (step != Long.MIN_VALUE) {
                this.first = start;
                this.last = ProgressionUtil.getProgressionLastElement(start, end, step);
                this.step = step;
                return;
            }
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }
        else {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
    }
    
    @Override
    public Iterator<Long> iterator() {
        return (Iterator<Long>)this.createIterator();
    }
    
    public final long getFirst() {
        return this.first;
    }
    
    public final long getLast() {
        return this.last;
    }
    
    public isValidUntil createIterator() {
        return new createStringAttributesVector(this.first, this.last, this.step);
    }
    
    public boolean isEmpty() {
        final long step = this.step;
        final long first = this.first;
        final long last = this.last;
        boolean b;
        // Empty when first lies beyond last in the step's direction: first 5, last 1, step 1 is
        // empty, while the same bounds with step -1 are not.
        if (step > 0L) {
            b = (first > last);
        }
        else {
            b = (first < last);
        }
        return b;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof SteppedLongRange)) {
            return false;
        }
        // All empty ranges are equal to each other
        if (!this.isEmpty() || !((SteppedLongRange)o).isEmpty()) {
            final long first = this.first;
            final SteppedLongRange other = (SteppedLongRange)o;
            if (first != other.first || this.last != other.last || this.step != other.step) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int n;
        if (this.isEmpty()) {
            // Returning -1 for every empty range keeps hashCode consistent with equals, which
            // treats all empty ranges as equal whatever their fields.
            n = -1;
        }
        else {
            final long first = this.first;
            final long last = this.last;
            final long step = this.step;
            // Folds each long's high and low halves together with XOR, combines them by
            // multiplying by 31, and truncates to int at the end.
            n = (int)(31 * (31 * (first ^ first >>> 32) + (last ^ last >>> 32)) + (step >>> 32 ^ step));
        }
        return n;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        long i;
        if (this.step > 0L) {
            sb.append(this.first);
            sb.append("..");
            sb.append(this.last);
            sb.append(" step ");
            i = this.step;
        }
        else {
            sb.append(this.first);
            sb.append(" downTo ");
            sb.append(this.last);
            sb.append(" step ");
            // Downward ranges print like "10 downTo 1 step 2", with the step shown as a positive
            // magnitude.
            i = -this.step;
        }
        sb.append(i);
        return sb.toString();
    }
    
    public static final class Companion
    {
        private Companion() {}
        
        public Companion(final startApplicationLicense marker) {
            this();
        }
    }
}
