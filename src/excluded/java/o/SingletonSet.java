/*
 * Immutable set of exactly one element. It derives contains, iteration, list view, array copy,
 * string and hash from that element alone. The hash is computed lazily and cached, with zero
 * standing for not yet computed.
 */
package o;

import java.util.Iterator;

final class SingletonSet<E> extends FrozenSet<E> {
   final transient E element;
   private transient int cachedHashCode;

   @Override
   public Iterator iterator() {
      return this.readOnlyIterator();
   }

   SingletonSet(E element) {
      // The public-facing path rejects a null element through ElementChecks.
      this.element = ElementChecks.requireNonNull(element);
   }

   /**
    * Takes a hash that is already known, so it need not be recomputed; this path does no null
    * check on the element.
    */
   SingletonSet(E element, int cachedHashCode) {
      this.element = element;
      this.cachedHashCode = cachedHashCode;
   }

   @Override
   public boolean contains(Object other) {
      // Calls equals on the stored element, so a null argument simply gives false.
      return this.element.equals(other);
   }

   @Override
   public ReadOnlyIterator<E> readOnlyIterator() {
      return IteratorFactory.singleton(this.element);
   }

   @Override
   FrozenList<E> createList() {
      return FrozenList.of(this.element);
   }

   @Override
   int copyIntoArray(Object[] target, int offset) {
      // Writes at offset and returns the next free index; for example, offset 3 returns 4.
      target[offset] = this.element;
      return offset + 1;
   }

   @Override
   public final int hashCode() {
      int hash = this.cachedHashCode;
      // Zero means not cached, so an element whose hash really is 0 is rehashed on every call.
      if (hash == 0) {
         hash = this.element.hashCode();
         this.cachedHashCode = hash;
      }

      return hash;
   }

   @Override
   boolean isHashCodeFast() {
      return this.cachedHashCode != 0;
   }

   @Override
   public String toString() {
      String text = this.element.toString();
      return (new StringBuilder(text.length() + 2)).append('[').append(text).append(']').toString();
   }

   @Override
   public int size() {
      return 1;
   }
}
