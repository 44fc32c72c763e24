/*
 * ListIterator over a SubList that forwards each call, after a comodification check, to a
 * backing-list iterator opened at a given index. add also bumps the root list's modCount and, when
 * the sublist was empty before, asks it to update its size.
 */
package o;

import java.util.List;
import java.util.ListIterator;

final class SubListIterator extends AbstractListIterator implements ListIterator {
    final SubList subList;

    @Override
    public void add(Object obj) {
        // Emptiness is read before the add, since afterwards the sublist is never empty.
        boolean isEmpty = this.subList.isEmpty();
        checkForComodification();
        ((ListIterator) this.delegate).add(obj);
        this.subList.root.modCount++;
        if (isEmpty) {
            this.subList.updateSize();
        }
    }

    @Override
    public boolean hasPrevious() {
        checkForComodification();
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public int nextIndex() {
        checkForComodification();
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public Object previous() {
        checkForComodification();
        return ((ListIterator) this.delegate).previous();
    }

    @Override
    public int previousIndex() {
        checkForComodification();
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public void set(Object obj) {
        // set is not a structural change, so unlike add it leaves modCount alone.
        checkForComodification();
        ((ListIterator) this.delegate).set(obj);
    }

    public SubListIterator(SubList subList2, int i) {
        super(subList2, ((List) subList2.list).listIterator(i));
        this.subList = subList2;
    }

    SubListIterator(SubList subList2) {
        super(subList2);
        this.subList = subList2;
    }
}
