/*
 * Provides a list iterator whose add and set always throw UnsupportedOperationException, and both
 * are final so subclasses cannot change this.
 */
package o;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends ReadOnlyIterator implements ListIterator {
   @Override
   @Deprecated
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }

   protected UnmodifiableListIterator() {
   }
}
