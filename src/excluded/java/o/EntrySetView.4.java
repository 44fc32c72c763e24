/*
 * Presents a ComparableKeyMap's mappings as a live set of Map.Entry objects, where size, lookup,
 * removal, addition and clearing all read or write that map directly.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

class EntrySetView extends AbstractSet {
   private final ComparableKeyMap map;

   EntrySetView(ComparableKeyMap map) {
      this.map = map;
   }

   @Override
   public Iterator iterator() {
      return new EntryIterator(this.map);
   }

   @Override
   public int size() {
      return this.map.size();
   }

   @Override
   public boolean contains(Object object) {
      // An entry counts as present when the value stored under its key equals its value, with two
      // nulls treated as equal; an argument that isn't a Map.Entry throws ClassCastException.
      Map.Entry entry = (Map.Entry)object;
      Object storedValue = this.map.get(entry.getKey());
      Object value = entry.getValue();
      return storedValue == value || storedValue != null && storedValue.equals(value);
   }

   @Override
   public boolean remove(Object object) {
      Map.Entry entry = (Map.Entry)object;
      if(this.contains(entry)) {
         this.map.remove(entry.getKey());
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void clear() {
      this.map.clear();
   }

   @Override
   public boolean add(Object object) {
      Map.Entry entry = (Map.Entry)object;
      // Puts the pair only when it isn't already present; a key that isn't Comparable throws
      // ClassCastException.
      if(!this.contains(entry)) {
         this.map.put((Comparable)entry.getKey(), entry.getValue());
         return true;
      } else {
         return false;
      }
   }
}
