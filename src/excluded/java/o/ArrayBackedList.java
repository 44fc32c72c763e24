/*
 * Read-only list over the first size slots of an array that it keeps as given, without copying;
 * slots past size are never reached. EMPTY is a shared instance with a zero-length array.
 */
package o;

final class ArrayBackedList extends ReadOnlyList {
    static final ReadOnlyList EMPTY = new ArrayBackedList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int size;

    ArrayBackedList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.size, "index");
        Object element = this.elements[index];
        // getClass() throws NullPointerException when the slot holds null, so get never returns a
        // null element.
        element.getClass();
        return element;
    }

    @Override
    final Object[] backingArray() {
        return this.elements;
    }

    @Override
    final int backingArrayEnd() {
        return this.size;
    }

    @Override
    final int backingArrayStart() {
        return 0;
    }

    @Override
    final int copyInto(Object[] out, int offset) {
        // Returns the next free slot in out: offset 3 and size 4 fill out[3..6] and return 7.
        System.arraycopy(this.elements, 0, out, offset, this.size);
        return offset + this.size;
    }
}
