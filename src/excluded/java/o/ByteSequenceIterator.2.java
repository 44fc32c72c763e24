/*
 * Walks a ByteSequence one byte at a time, from index 0 up to the size read at construction.
 */
package o;

import java.util.NoSuchElementException;

final class ByteSequenceIterator extends ByteIterator {

    private final ByteSequence sequence;
    private int position = 0;
    private final int limit;

    ByteSequenceIterator(ByteSequence sequence) {
        this.sequence = sequence;
        // The size is read once, so a later change in the sequence's size is not seen by hasNext.
        limit = sequence.size();
    }

    @Override
    public final boolean hasNext() {
        return position < limit;
    }

    @Override
    public final byte nextByte() {
        final int i = position;
        if (i >= limit) {
            throw new NoSuchElementException();
        }
        position = i + 1;
        return sequence.byteAt(i);
    }
}
