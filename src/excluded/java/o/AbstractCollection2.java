/*
 * List base whose mutators all call checkMutable first, so once makeImmutable clears the flag,
 * every add, set, remove and clear throws UnsupportedOperationException, and nothing here sets the
 * flag back. Element storage and access come from the subclass's get and size, and equals and
 * hashCode are rebuilt on index access.
 */
package o;

abstract class AbstractCollection2 extends java.util.AbstractList implements Mutability {
    private boolean mutable = true;

    /**
     * Each mutator calls this before any element is touched.
     */
    protected final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(int index, java.util.Collection c) {
        checkMutable();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object o) {
        int index;
        java.util.List base;
        if (o == this) return true;
        if (!(o instanceof java.util.List)) {
            return false;
        }
        // Lists without RandomAccess use AbstractList's iterator comparison; indexed lists are
        // compared position by position through get.
        if (!(o instanceof java.util.RandomAccess)) {
            return super.equals(o);
        }
        base = (java.util.List) o;
        index = size();
        // Sizes must match before any element is compared; a size mismatch returns false directly.
        if (index == base.size()) {
            for (int i = 0; i < index; i++) {
                if (!get(i).equals(base.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same formula as the List contract, so equal lists hash alike: for Integers 1 and 2, the
        // hash goes from 1 to 1*31+1=32, then to 32*31+2=994.
        int hash = 1;
        int index = size();
        for (int i = 0; i < index; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    @Override
    public final boolean removeAll(java.util.Collection c) {
        checkMutable();
        return super.removeAll(c);
    }

    @Override
    public final boolean retainAll(java.util.Collection c) {
        checkMutable();
        return super.retainAll(c);
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return super.set(index, element);
    }


    @Override
    public boolean add(Object o) {
        checkMutable();
        return super.add(o);
    }

    @Override
    public boolean addAll(java.util.Collection c) {
        checkMutable();
        return super.addAll(c);
    }

    @Override
    public final boolean remove(Object o) {
        checkMutable();
        // Only the first element equal to o is removed, and remove(index) repeats the mutability
        // check.
        int index = indexOf(o);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    @Override
    public final boolean isMutable() {
        return mutable;
    }
}
