/*
 * Base iterator whose remove always throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {
  @Deprecated
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  protected UnmodifiableIterator() {
  }
}
