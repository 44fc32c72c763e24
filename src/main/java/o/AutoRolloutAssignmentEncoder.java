package o;

import java.util.Map;

public final class AutoRolloutAssignmentEncoder {
   // Treats keys the map rejects (wrong type or null) as absent.
   static Object safeGet(Map map, Object key) {
      // Throws NullPointerException for a null map before the lookup runs, so a null map is never
      // reported as a missing key.
      map.getClass();

      try {
         return map.get(key);
      } catch (ClassCastException | NullPointerException e) {
         return null;
      }
   }

   /**
    * Like safeGet: a rejected key counts as not present rather than throwing.
    */
   static boolean safeContainsKey(Map map, Object key) {
      map.getClass();

      try {
         return map.containsKey(key);
      } catch (ClassCastException | NullPointerException e) {
         return false;
      }
   }
}
