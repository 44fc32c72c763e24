/*
 * Base map that builds its entry-set, key-set and values views on first request and returns the
 * same object on every later call. Subclasses supply only the entry set, through createEntrySet.
 */
package o;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

abstract class CachedViewsMap extends AbstractMap {
   private transient Set entrySetCache;
   private transient Set keySetCache;
   private transient Collection valuesCache;

   public final Set entrySet() {
      Set entrySet = this.entrySetCache;
      if (entrySet == null) {
         entrySet = this.createEntrySet();
         this.entrySetCache = entrySet;
      }

      return entrySet;
   }

   /**
    * Called on the first entrySet() call; the result is kept in entrySetCache.
    */
   abstract Set createEntrySet();

   public Set keySet() {
      Set keySet = this.keySetCache;
      if (keySet == null) {
         // The key view wraps this map itself; keySet is not final, so a subclass may replace it.
         keySet = new KeySetView(this);
         this.keySetCache = keySet;
      }

      return keySet;
   }

   public final Collection values() {
      Collection values = this.valuesCache;
      if (values == null) {
         values = new ValuesView(this);
         this.valuesCache = values;
      }

      return values;
   }
}
