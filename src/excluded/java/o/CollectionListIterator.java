/*
 * List iterator over the owner's backing list. Every call first checks for comodification and then
 * forwards to the wrapped ListIterator. add also raises the owner's totalSize counter, and it
 * calls owner.extraCallback() when that add turns an empty owner into a non-empty one. set and the
 * navigation methods leave the count unchanged.
 */
package o;

import java.util.List;
import java.util.ListIterator;

final class CollectionListIterator extends CollectionIterator implements ListIterator {
    final MiddleOutStrategy owner;

    CollectionListIterator(final MiddleOutStrategy collection) {
        super(collection);
        this.owner = collection;
    }

    public CollectionListIterator(final MiddleOutStrategy collection, final int index) {
        // The backing object is cast to List here, so a positioned iterator only works when the
        // owner's backing collection is a List; index follows ListIterator rules, 0 to size.
        super(collection, ((List) collection.extraCallbackWithResult).listIterator(index));
        this.owner = collection;
    }

    @Override
    public final void add(final Object value) {
        // Emptiness has to be read before the delegate adds, because afterwards the owner is never
        // empty and the callback would never fire.
        final boolean wasEmpty = this.owner.isEmpty();
        this.checkForComodification();
        ((ListIterator) this.delegate).add(value);
        // keep the owner's element count in step with the added value
        this.owner.onRelationshipValidationResult.totalSize++;
        if (wasEmpty) {
            this.owner.extraCallback();
        }
    }

    @Override
    public final boolean hasPrevious() {
        this.checkForComodification();
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        this.checkForComodification();
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        return ((ListIterator) this.delegate).previous();
    }

    @Override
    public final int previousIndex() {
        this.checkForComodification();
        return ((ListIterator) this.delegate).previousIndex();
    }

    /**
     * Replacing an element keeps the size the same, so, unlike add, neither the counter nor the
     * callback is touched.
     */
    @Override
    public final void set(final Object value) {
        this.checkForComodification();
        ((ListIterator) this.delegate).set(value);
    }
}
