/*
 * Holds the entries of a backing map as an immutable collection. Membership is answered by a
 * lookup in the backing map and size by the stored length; asList wraps this collection, while
 * iteration and copying go through the list from the inherited delegateList().
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class AutoRolloutAssignmentEncoder$RolloutAssignmentEncoder extends AbstractImmutableCollection {
   private final transient BackingMap backingMap;
   final transient Object[] elements;
   final transient int length;

   AutoRolloutAssignmentEncoder$RolloutAssignmentEncoder(BackingMap backingMap, Object[] elements, int offset, int length) {
      this.backingMap = backingMap;
      this.elements = elements;
      this.length = length;
   }

   @Override
   final ImmutableList asList() {
      return new ImmutableAsList(this);
   }

   @Override
   public final boolean contains(Object object) {
      // Non-entries return false; an entry matches only when its value is non-null and equals the
      // backing map's value for its key, e.g. (k, v) is present if backingMap.get(k) equals v.
      if (object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         Object key = entry.getKey();
         Object value = entry.getValue();
         if (value != null && value.equals(this.backingMap.get(key))) {
            return true;
         }
      }

      return false;
   }

   @Override
   final int copyIntoArray(Object[] destination, int offset) {
      return this.delegateList().copyIntoArray(destination, offset);
   }

   @Override
   public final KeysMap unmodifiableIterator() {
      return this.delegateList().listIterator(0);
   }

   @Override
   public final Iterator iterator() {
      return this.delegateList().listIterator(0);
   }

   @Override
   public final int size() {
      // The length passed to the constructor, not elements.length.
      return this.length;
   }
}
