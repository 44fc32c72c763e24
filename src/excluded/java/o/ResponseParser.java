/*
 * Iterator over the collection held in the owner's extraCallback field, wrapping that collection's
 * own iterator. hasNext and next first check that the owner still holds the same collection
 * object. remove decrements a field on the owner's ICustomTabsCallback and then calls the owner's
 * ICustomTabsCallback().
 */
package o;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

class ResponseParser implements Iterator {
    final Collection collection;
    final Iterator iterator;
    final incrementRecordedOnDemandExceptions owner;

    ResponseParser(incrementRecordedOnDemandExceptions abstractMapBasedMultimap) {
        this.owner = abstractMapBasedMultimap;
        this.collection = abstractMapBasedMultimap.extraCallback;
        Collection collection2 = abstractMapBasedMultimap.extraCallback;
        // A List gets a listIterator, so the wrapped iterator is a ListIterator whenever the
        // collection is a List.
        this.iterator = collection2 instanceof java.util.List ? ((java.util.List) collection2).listIterator() : collection2.iterator();
    }

    ResponseParser(incrementRecordedOnDemandExceptions abstractMapBasedMultimap, Iterator it) {
        this.owner = abstractMapBasedMultimap;
        this.collection = abstractMapBasedMultimap.extraCallback;
        this.iterator = it;
    }

    final void checkForComodification() {
        this.owner.onNavigationEvent();
        // The check compares references. It fails only when owner.extraCallback points to a
        // different object than the one captured at construction, and owner.onNavigationEvent()
        // runs before the comparison.
        if (this.owner.extraCallback != this.collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        checkForComodification();
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        checkForComodification();
        return this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.iterator.remove();
        this.owner.ICustomTabsCallback.onMessageChannelReady--;
        this.owner.ICustomTabsCallback();
    }
}
