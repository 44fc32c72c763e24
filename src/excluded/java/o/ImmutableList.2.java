/*
 * Read-only List whose queries are built on size and get, which subclasses supply. Every mutator
 * throws UnsupportedOperationException. Iteration goes through listIteratorAt, which returns a
 * shared empty iterator or an IndexedListIterator over this list. Instances come from construct,
 * which hands out the shared EMPTY list for size zero and an ImmutableListImpl otherwise.
 * subListImpl returns this, EMPTY or a SubList view, depending on the requested length.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractCollection2 implements java.util.List, RandomAccess {

    /**
     * Built once and returned for every empty list, so iterating an empty list allocates nothing.
     */
    private static final ImmutableListIterator EMPTY_ITERATOR = new IndexedListIterator(ImmutableListImpl.EMPTY, 0);

    ImmutableList() {
    }

    /**
     * Uses the whole array as the contents; this method makes no copy of it.
     */
    static ImmutableList asImmutableList(Object[] elements) {
        return construct(elements, elements.length);
    }

    /**
     * Rejects nulls before building; of("a", null) throws with the message "at index 1".
     */
    public static ImmutableList of(Object e1, Object e2) {
        Object[] elements = new Object[]{e1, e2};
        for (int i = 0; i < 2; i++) {
            if (elements[i] == null) {
                StringBuilder builder = new StringBuilder(20).append("at index ").append(i);
                throw new NullPointerException(builder.toString());
            }
        }
        return construct(elements, 2);
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object object) {
        return this.indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        int n;
        if (object == this) {
            return true;
        }
        if (!(object instanceof java.util.List)) {
            return false;
        }
        java.util.List other = (java.util.List) object;
        int size = this.size();
        if (size != other.size()) {
            return false;
        }
        // Index access is used only when the other list is RandomAccess; otherwise both lists are
        // walked by iterator to avoid slow get calls.
        if (other instanceof RandomAccess) {
            for (n = 0; n < size; ++n) {
                if (Objects.equal(this.get(n), other.get(n))) continue;
                return false;
            }
            return true;
        }
        Iterator it1 = this.iterator();
        Iterator it2 = other.iterator();
        while (it1.hasNext()) {
            if (!it2.hasNext() || !Objects.equal(it1.next(), it2.next())) {
                return false;
            }
        }
        // Sizes already matched, so this catches only another list that grew during the walk.
        return !it2.hasNext();
    }

    /**
     * size may be less than contents.length, and then only the first size slots count. Size zero
     * ignores contents and returns the shared EMPTY.
     */
    static ImmutableList construct(Object[] contents, int size) {
        if (size == 0) {
            return ImmutableListImpl.EMPTY;
        }
        return new ImmutableListImpl(contents, size);
    }

    public final ImmutableListIterator listIteratorAt(int index) {
        // Checks that index lies in 0..size, so an empty list accepts index 0 and any list
        // accepts its size.
        Preconditions.checkPositionIndex(index, this.size(), "index");
        // Reaching here empty means index was 0, so the shared iterator is equivalent.
        if (this.isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexedListIterator(this, index);
    }

    @Override
    public final ImmutableIterator immutableIterator() {
        return listIteratorAt(0);
    }

    /**
     * Uses the java.util.List hash formula, so an equal list of another class hashes the same; for
     * ["a"] it gives 31 * 1 + 97 = 128. Element hashCode is called without a null check.
     */
    @Override
    public final int hashCode() {
        int hashCode = 1;
        int n = this.size();
        for (int i = 0; i < n; ++i) {
            hashCode = 31 * hashCode + this.get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object object) {
        // null is reported absent without scanning.
        if (object == null) {
            return -1;
        }
        int size = this.size();
        for (int i = 0; i < size; i++) {
            if (object.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIteratorAt(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        // Scans from the end, so the first match found is the last occurrence.
        for (int i = this.size() - 1; i >= 0; i--) {
            if (object.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIteratorAt(0);
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * m is inclusive and s exclusive. For size 5, (0, 5) returns this, (2, 2) returns EMPTY and
     * (1, 3) returns a SubList of length 2 starting at 1.
     */
    public ImmutableList subListImpl(int m, int s) {
        Preconditions.checkPositionIndexes(m, s, size());
        int length = s - m;
        if (length == size()) {
            return this;
        }
        switch (length) {
            case 0: {
                return ImmutableListImpl.EMPTY;
            }
        }
        return new SubList(this, m, length);
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes size elements from offset onward and returns the next free slot; size 3 at offset 2
     * fills slots 2 to 4 and returns 5. dst must have room.
     */
    @Override
    int copyIntoArray(Object[] dst, int offset) {
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            dst[offset + i] = this.get(i);
        }
        return offset + size;
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public java.util.List subList(int m, int s) {
        return subListImpl(m, s);
    }

    @Override
    public final ListIterator listIterator(int n) {
        return listIteratorAt(n);
    }
}
