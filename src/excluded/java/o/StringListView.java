/*
 * Presents a RawStringList as a read-only List of Strings. Reads such as get, size, the iterators,
 * raw access and raw elements go straight to the delegate, so the view reflects later changes made
 * to it. addRaw and every iterator mutator throw UnsupportedOperationException, and add, set and
 * remove inherited from AbstractList throw by default. Marking it RandomAccess lets callers index
 * it directly.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// Read-only String view over a RawStringList.
public class StringListView extends AbstractList implements RawStringList, RandomAccess {
    private final RawStringList delegate;

    @Override
    public Object get(int i) {
        return getString(i);
    }

    public StringListView(RawStringList delegate) {
        this.delegate = delegate;
    }

    public String getString(int i) {
        // The cast means a non-String element from the delegate fails here with
        // ClassCastException.
        return (String) this.delegate.get(i);
    }

    @Override
    public Object getRaw(int i) {
        // The raw element is returned without being converted to a String.
        return this.delegate.getRaw(i);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public void addRaw(RawElement element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ListIterator<String> listIterator(int i) {
        return new ListIterator() {
            ListIterator<String> delegate;

            @Override
            public void add(Object obj) {
                // Routed to addString, which always throws, so iteration cannot insert into the
                // delegate.
                addString((String) obj);
            }

            @Override
            public Object next() {
                return nextString();
            }

            @Override
            public Object previous() {
                return previousString();
            }

            @Override
            public void set(Object obj) {
                setString((String) obj);
            }

            {
                // The instance initializer runs once, when the iterator is created, and fixes the
                // start position at i.
                this.delegate = StringListView.this.delegate.listIterator(i);
            }

            @Override
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            public String nextString() {
                return this.delegate.next();
            }

            @Override
            public boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            public String previousString() {
                return this.delegate.previous();
            }

            @Override
            public int nextIndex() {
                return this.delegate.nextIndex();
            }

            @Override
            public int previousIndex() {
                return this.delegate.previousIndex();
            }

            @Override
            public void remove() {
                // Removing is refused, just as set and add are, so the view cannot change the
                // delegate through an iterator.
                throw new UnsupportedOperationException();
            }

            public void setString(String str) {
                throw new UnsupportedOperationException();
            }

            public void addString(String str) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator() {
            // This forward-only iterator wraps the delegate's own iterator rather than going
            // through get.
            Iterator<String> delegate = StringListView.this.delegate.iterator();

            @Override
            public Object next() {
                return nextString();
            }

            @Override
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            public String nextString() {
                return this.delegate.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public List<?> getRawElements() {
        return this.delegate.getRawElements();
    }

    @Override
    public RawStringList getUnmodifiableView() {
        // The view is already read-only, so it returns itself rather than a new wrapper.
        return this;
    }
}
