/*
 * Frozen list that shows a window of another FrozenList, from offset through offset+length-1,
 * without copying, and reports itself as a partial view. Index arguments are checked against
 * length and then shifted by offset into the delegate. The backing array is the delegate's, with
 * start and end moved by offset.
 */
package o;

final class SubImmutableSet extends FrozenList {
    private final transient int length;
    private final FrozenList delegate;
    private final transient int offset;

    SubImmutableSet(FrozenList delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final FrozenList slice(int fromIndex, int toIndex) {
        // Example with offset 2 and length 5: slice(1, 3) checks 1..3 against 5, then asks the
        // delegate for subList(3, 5).
        ListIndexChecks.checkRange(fromIndex, toIndex, this.length);
        FrozenList delegate = this.delegate;
        int offset = this.offset;
        return (FrozenList) delegate.subList(fromIndex + offset, offset + toIndex);
    }

    @Override
    public final java.util.List subList(int fromIndex, int toIndex) {
        return slice(fromIndex, toIndex);
    }

    @Override
    final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    final int backingArrayStart() {
        return this.delegate.backingArrayStart() + this.offset;
    }

    @Override
    final int backingArrayEnd() {
        return this.delegate.backingArrayStart() + this.offset + this.length;
    }

    @Override
    final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        ListIndexChecks.checkElementIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }
}
