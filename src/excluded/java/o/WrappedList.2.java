/*
 * Wraps one keyed list held by a ListOwner so that changes made through it keep the owner's
 * totalSize count in step. Inserts that make an empty list non-empty call addToAncestor, and
 * single removals call removeIfEmpty. Most methods call refreshIfNeeded before touching the
 * delegate; get, indexOf and set only forward, since they leave the size unchanged.
 */
package o;

import java.util.Collection;
import java.util.ListIterator;

class WrappedList extends WrappedCollection implements java.util.List {
  final ListOwner parent;

  WrappedList(ListOwner parent, Object key,
          java.util.List delegate,
          WrappedCollection ancestor) {
      super(parent, key, delegate, ancestor);
      this.parent = parent;
  }

    @Override
  public final void add(int index, Object value) {
      this.refreshIfNeeded();
      // Emptiness must be read before inserting, since afterwards the list is never empty.
      boolean wasEmpty = this.delegate.isEmpty();
      ((java.util.List) this.delegate).add(index, value);
      ++this.parent.totalSize;
      if (!wasEmpty) {
          return;
      }
      this.addToAncestor();
  }

  @Override
  public final boolean addAll(int index, Collection elements) {
        // An empty collection returns false at once, leaving totalSize and the ancestor untouched.
        if (elements.isEmpty()) {
            return false;
        }
        int oldSize = this.size();
        boolean changed = ((java.util.List) this.delegate).addAll(index, elements);
        if (changed) {
            int newSize = this.delegate.size();
            // Adds the size change, not the argument's size: growing from 2 to 5 adds 3 to
            // totalSize.
            this.parent.totalSize += newSize - oldSize;
            if (oldSize == 0) {
                this.addToAncestor();
                changed = true;
            }
        }
        return changed;
    }

  @Override
  public final Object get(int index) {
      this.refreshIfNeeded();
      return ((java.util.List) this.delegate).get(index);
  }

  @Override
  public final int indexOf(Object element) {
      this.refreshIfNeeded();
      return ((java.util.List) this.delegate).indexOf(element);
  }

  @Override
  public final int lastIndexOf(Object element) {
      this.refreshIfNeeded();
      return ((java.util.List) this.delegate).lastIndexOf(element);
  }

  @Override
  public final ListIterator listIterator() {
      this.refreshIfNeeded();
      return new WrappedListIterator(this);
  }

  @Override
  public final Object remove(int index) {
      this.refreshIfNeeded();
      Object value = ((java.util.List) this.delegate).remove(index);
      // The count drops by one for the removed element before removeIfEmpty runs.
      --this.parent.totalSize;
      this.removeIfEmpty();
      return value;
  }

  @Override
  public final Object set(int index, Object element) {
      this.refreshIfNeeded();
      return ((java.util.List) this.delegate).set(index, element);
  }

  @Override
  public final java.util.List subList(int fromIndex, int toIndex) {
        this.refreshIfNeeded();
        ListOwner listOwner = this.parent;
        Object object = this.key;
        java.util.List list = ((java.util.List) this.delegate).subList(fromIndex, toIndex);
        WrappedCollection wrappedCollection = this.ancestor;
        // Sub-lists pass on the top-most wrapper, this ancestor if there is one and otherwise this
        // list, so nested sub-lists share one root.
        return listOwner.createSubList(object, list, wrappedCollection != null ? wrappedCollection : this);
    }

  @Override
  public final ListIterator listIterator(int index) {
      this.refreshIfNeeded();
      return new WrappedListIterator(this, index);
  }
}
