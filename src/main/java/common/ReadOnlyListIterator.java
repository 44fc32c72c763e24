/*
 * Base for list iterators that refuse changes: add and set always throw
 * UnsupportedOperationException, so subclasses provide navigation only.
 */
package common;

import core.ReadOnlyIterator;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
   @Deprecated
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }

   protected ReadOnlyListIterator() {
   }
}
