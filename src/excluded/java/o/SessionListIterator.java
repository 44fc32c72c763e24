/*
 * Wraps a list iterator over the UnmodifiableStringList's list, starting at the given index, and
 * forwards each navigation call to it.
 */
package o;

import java.util.ListIterator;

// Read-only iterator; every modifying call is rejected.
final class SessionListIterator implements ListIterator {
  private final UnmodifiableStringList session;
  private final int index;

  private ListIterator<String> iterator;

  SessionListIterator(UnmodifiableStringList session, final int index) {
    this.session = session;
    this.index = index;
    // listIterator throws IndexOutOfBoundsException when index is outside 0 to the list size.
    iterator = session.list.listIterator(index);
  }

  @Override
  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final String next() {
    String next = (String) iterator.next();
    return next;
  }

  @Override
  public final boolean hasPrevious() {
    return iterator.hasPrevious();
  }

  @Override
  public final String previous() {
    return iterator.previous();
  }

  @Override
  public final int nextIndex() {
    return iterator.nextIndex();
  }

  @Override
  public final int previousIndex() {
    return iterator.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object e) {
    // The cast runs first, so a non-String argument raises ClassCastException instead of
    // UnsupportedOperationException.
    String obj = (String) e;
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(Object e) {
    String obj = (String) e;
    throw new UnsupportedOperationException();
  }

}
