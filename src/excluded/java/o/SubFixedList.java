/*
 * Window of an offset and a length over a parent FixedSizeList; reads and the internal array range
 * are translated by the offset, so no elements are copied.
 */
package o;

final class SubFixedList extends FixedSizeList {
    final FixedSizeList parent;
    final transient int length;
    final transient int offset;

    SubFixedList(FixedSizeList fixedSizeList, int i, int i2) {
        this.parent = fixedSizeList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    final int internalArrayEnd() {
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final FixedSizeList subListOf(int i, int i2) {
        // Indices are shifted into parent coordinates; e.g. with offset 2, subListOf(1, 3) becomes
        // parent.subListOf(3, 5).
        IndexChecks.checkRange(i, i2, this.length);
        FixedSizeList fixedSizeList = this.parent;
        int i3 = this.offset;
        return fixedSizeList.subListOf(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against this window's length, not the parent's size.
        IndexChecks.checkElement(i, this.length, "index");
        return this.parent.get(i + this.offset);
    }

    @Override
    final int internalArrayStart() {
        // Offsets add up through nested parents to give the start position in the shared array.
        return this.offset + this.parent.internalArrayStart();
    }

    @Override
    public final java.util.List<Object> subList(int i, int i2) {
        return subListOf(i, i2);
    }

    @Override
    final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }
}
