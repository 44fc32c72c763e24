/*
 * Immutable set over two arrays: elements holds the members in order from index 0 up to size and
 * serves iteration, the list view and array copies, while hashTable is an open-addressed table
 * that only contains probes. The hash and size come from the constructor and are returned as is,
 * so the caller must pass values that match the arrays.
 */
package o;

import java.util.Iterator;

final class ImmutableHashSet<E> extends BaseImmutableSet<E> {
    /**
     * The empty instance has a null hashTable, so contains answers false for it without hashing.
     */
    static final ImmutableHashSet<Object> EMPTY = new ImmutableHashSet<>(new Object[0], 0, null, 0, 0);
    final transient Object[] elements;
    final transient Object[] hashTable;
    private final transient int hashMask;
    private final transient int hash;
    private final transient int size;

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    ImmutableHashSet(Object[] elements, int hash, Object[] hashTable, int hashMask, int size) {
        this.elements = elements;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.hash = hash;
        this.size = size;
    }

    @Override
    public boolean contains(Object target) {
        Object[] table = this.hashTable;
        if ((target == null) || (table == null)) {
            return false;
        }
        int index = HashSmearing.smearedHash(target);
        int mask = hashMask;
        // Linear probing until an empty slot or a match is found
        for (; ; ) {
            index &= mask;
            Object candidate = table[index];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
            index++;
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public ReadOnlyIterator<E> unmodifiableIterator() {
        return asList().unmodifiableIterator();
    }

    @Override
    Object[] internalArray() {
        return elements;
    }

    @Override
    int internalArrayEnd() {
        return size;
    }

    @Override
    int copyIntoArray(Object[] destination, int offset) {
        System.arraycopy(elements, 0, destination, offset, size);
        return offset + size;
    }

    @Override
    BaseImmutableList<E> createAsList() {
        return BaseImmutableList.asImmutableList(elements, size);
    }

    @Override
    boolean isHashCodeFast() {
        return true;
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    int internalArrayStart() {
        return 0;
    }
}
