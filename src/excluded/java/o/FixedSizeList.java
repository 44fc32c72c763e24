/*
 * Read-only, random-access list base whose elements come from size() and get(); every mutator
 * throws UnsupportedOperationException. Factories return the shared empty list for zero length and
 * an ArrayBackedList otherwise, and sublists read through to their parent. Iteration, search,
 * equality and hashing are all computed from indexed get calls, with equality and hash following
 * the java.util.List contract.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class FixedSizeList extends FixedCollection implements java.util.List, RandomAccess {
    /**
     * Shared iterator handed out for every empty list, so no new iterator is allocated.
     */
    private static final ReadOnlyListIterator EMPTY = new IndexedIterator(ArrayBackedList.EMPTY, 0);

    public static ListBuilder createField() {
        return new ListBuilder(4);
    }

    FixedSizeList() {
    }

    @Override
    int copyIntoArray(Object[] objArr, int i) {
        // Writes elements starting at slot i and returns the next free slot; e.g. i = 4 with 3
        // elements fills slots 4 to 6 and returns 7.
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return iteratorAt(0);
    }

    public final ReadOnlyListIterator iteratorAt(int i) {
        IndexChecks.checkPosition(i, size(), "index");
        // The position is checked before the empty test, so a bad start index still fails on an
        // empty list.
        if (isEmpty()) {
            return EMPTY;
        }
        return new IndexedIterator(this, i);
    }

    static FixedSizeList create(Object[] objArr, int i) {
        // A zero count yields the shared empty list whatever array is passed.
        if (i == 0) {
            return ArrayBackedList.EMPTY;
        }
        return new ArrayBackedList(objArr, i);
    }

    public static FixedSizeList of(Object obj, Object obj2) {
        Object[] objArr = new Object[]{obj, obj2};
        // Nulls are rejected with a message naming the position; e.g. of(x, null) fails with "at
        // index 1".
        for (int i = 0; i < 2; i++) {
            if (objArr[i] == null) {
                StringBuilder stringBuilder = new StringBuilder(20);
                stringBuilder.append("at index ");
                stringBuilder.append(i);
                throw new NullPointerException(stringBuilder.toString());
            }
        }
        return create(objArr, 2);
    }

    static FixedSizeList ofArray(Object[] objArr) {
        return create(objArr, objArr.length);
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends Object> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof java.util.List)) {
            return false;
        }
        java.util.List list = (java.util.List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        int i;
        // Random-access lists are compared by index; others are walked with two iterators in step,
        // and the lists are equal only if both run out together.
        if (list instanceof RandomAccess) {
            for (i = 0; i < size; i++) {
                if (!ElementEquality.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        do {
            if (!it.hasNext()) {
                return !it2.hasNext();
            }
        } while (it2.hasNext() && ElementEquality.equal(it.next(), it2.next()));
        return false;
    }

    public FixedSizeList subListOf(int i, int i2) {
        IndexChecks.checkRange(i, i2, size());
        int i3 = i2 - i;
        // The whole range returns this list itself and an empty range the shared empty list; only
        // a proper slice allocates a SubFixedList.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayBackedList.EMPTY;
        }
        return new SubFixedList(this, i, i3);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same formula as List.hashCode, so equal lists of any type hash alike; e.g. element
            // hashes 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null query returns -1 without scanning, so contains(null) is always false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return iteratorAt(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        // Scans downward from the last index, so the highest matching position is returned.
        while (true) {
            size--;
            if (size < 0) {
                return -1;
            }
            if (obj.equals(get(size))) {
                return size;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        return iteratorAt(0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return iteratorAt(i);
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public java.util.List subList(int i, int i2) {
        return subListOf(i, i2);
    }
}
