/*
 * Set view of an immutable map's entries. Size comes from the stored length and membership is
 * checked by looking up the map. Iteration and copying go through the list view that createAsList
 * builds over this set.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class MapEntrySet extends ImmutableSetBase {
   final transient Object[] entries;
   private final transient ImmutableMapBase map;
   final transient int length;

   MapEntrySet(ImmutableMapBase map, Object[] entries, int start, int length) {
      this.map = map;
      this.entries = entries;
      this.length = length;
   }

   final ImmutableListBase createAsList() {
      return new ImmutableAsList(this);
   }

   public final boolean contains(Object candidate) {
      if (candidate instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)candidate;
         Object key = entry.getKey();
         Object value = entry.getValue();
         // An entry matches only when the map maps its key to an equal value, so an entry with a
         // null value is never reported as present. For example, (k, v) is found when map.get(k)
         // equals v.
         if (value != null && value.equals(this.map.get(key))) {
            return true;
         }
      }

      return false;
   }

   /**
    * Delegates to the list view, which reads back through this set.
    */
   final int copyIntoArray(Object[] target, int offset) {
      // Elements are written into target starting at offset.
      return this.asList().copyIntoArray(target, offset);
   }

   public final UnmodifiableListIterator listIterator() {
      return this.asList().listIterator(0);
   }

   public final int size() {
      return this.length;
   }

   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }
}
