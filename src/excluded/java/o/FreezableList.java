/*
 * A list base class whose mutators all check a one-way mutable flag. Each override calls
 * ensureMutable and then delegates to AbstractList, and once freeze has run every such call throws
 * UnsupportedOperationException. Subclasses supply get, size and the storage. equals and hashCode
 * follow the List contract, so lists compare by content whether frozen or not.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class FreezableList<E> extends AbstractList<E> implements Freezable {
    /**
     * Starts true; freeze clears it, and no code here sets it back.
     */
    private boolean mutable = true;

    protected final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void add(int i, E e) {
        ensureMutable();
        // AbstractList's own add(int, E), set and remove(int) throw UnsupportedOperationException,
        // so changes to storage depend on subclass overrides of these.
        super.add(i, e);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(i, collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof List) {
                // A list without RandomAccess falls back to AbstractList.equals, which walks
                // iterators instead of indexing.
                if (!(obj instanceof RandomAccess)) {
                    return super.equals(obj);
                }
                List list = (List) obj;
                int size = size();
                if (size != list.size()) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    if (!get(i).equals(list.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int index = 0; index < size; index++) {
            // This is the same formula as List.hashCode: for elements with hash codes 2 and 3 it
            // gives (31 + 2) * 31 + 3 = 1026.
            i = (i * 31) + get(index).hashCode();
        }
        return i;
    }

    @Override
    public E remove(int i) {
        ensureMutable();
        return super.remove(i);
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public E set(int i, E e) {
        ensureMutable();
        return super.set(i, e);
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        return super.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        // The mutable check comes first, so a frozen list throws even when the element is absent;
        // the removal itself then goes through remove(int).
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override
    public final boolean isMutable() {
        return this.mutable;
    }

    @Override
    public final void freeze() {
        this.mutable = false;
    }
}
