/*
 * Frozen list over the first size slots of an array that it keeps as given, without copying. Its
 * backing range runs from 0 to size, and isPartialView returns false. EMPTY is a shared instance
 * with a zero-length array.
 */
package o;

final class ArrayBackedSet<E> extends FrozenList<E> {
    static final FrozenList<Object> EMPTY = new ArrayBackedSet(new Object[0], 0);
    private final transient Object[] elements;
    private final transient int size;

    ArrayBackedSet(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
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
    final boolean isPartialView() {
        return false;
    }

    @Override
    final int copyInto(Object[] out, int offset) {
        System.arraycopy(this.elements, 0, out, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final E get(int index) {
        // The bounds check uses size, not the array length, so slots past size stay out of reach.
        ListIndexChecks.checkElementIndex(index, this.size);
        return (E) this.elements[index];
    }
}
