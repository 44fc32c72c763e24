/*
 * Presents length elements of a shared array as a read-only list, reading every second slot from
 * offset on, so offset 1 and length 2 expose elements[1] and elements[3].
 */
package o;

final class FileLogStore extends ReadOnlyList {
    private final transient Object[] elements;
    private final transient int length;
    private final transient int offset;

    FileLogStore(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // The index is checked only against length, so the array must have at least offset + 2 *
        // length - 1 slots.
        IndexChecks.checkIndex(i, this.length, "index");
        // reads every second slot, starting at the offset
        Object obj = this.elements[i + i + this.offset];
        // fails on a null slot
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
