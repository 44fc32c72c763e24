/*
 * Walks a ByteSequence from index zero up to the size read at construction, handing out one byte
 * per nextByte call. Once that size is reached it throws NoSuchElementException.
 */
package o;

import java.util.NoSuchElementException;

final class ByteSequenceIterator extends BaseIterator {
    private int position = 0;
    /**
     * Read once in the constructor, so a later change in the sequence's size is not seen by this
     * iterator.
     */
    private final int size;
    final ByteSequence receiver;

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.receiver.byteAt(i);
    }

    ByteSequenceIterator(ByteSequence sequence) {
        this.receiver = sequence;
        this.size = sequence.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
