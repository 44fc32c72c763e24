/*
 * A read-only list view over the index window [offset, offset + size) of another
 * AbstractCollection2, with no elements of its own. Reads, slices and the backing array go
 * straight to the source with indices shifted by offset, so nested slices never wrap one view in
 * another.
 */
package o;

import java.util.List;

final class OffsetList<E> extends AbstractCollection2<E> {
    final AbstractCollection2<E> source;
    final transient int offset;
    final transient int size;

    OffsetList(AbstractCollection2<E> source, int offset, int size) {
        super();
        this.source = source;
        this.offset = offset;
        this.size = size;
    }

    @Override
    final int baseSize() {
        return this.source.baseSize() + this.offset;
    }

    @Override
    public final E get(int index) {
        Preconditions.checkElementIndex(index, this.size, "index");
        // The index is checked against this view's size, not the source's, before shifting; with
        // offset 3 and size 4, get(1) reads source index 4, and get(4) fails.
        return this.source.get(index + this.offset);
    }

    @Override
    final int fullSize() {
        // This is the start position from baseSize plus this view's length; with a source base of
        // 0, offset 3 and size 4, this gives 7.
        return this.source.baseSize() + this.offset + this.size;
    }

    @Override
    public final AbstractCollection2<E> sliceOf(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size);
        // The bounds are checked against this view, then both are shifted and the slice is taken
        // from the source. With offset 3, sliceOf(1, 3) becomes source.sliceOf(4, 6).
        return this.source.sliceOf(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final List<E> subList(int fromIndex, int toIndex) {
        return sliceOf(fromIndex, toIndex);
    }

    @Override
    final Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override
    public final int size() {
        return this.size;
    }
}
