/*
 * Computes a set's hash as the sum of its elements' hashes, counting null as zero, with int
 * overflow wrapping.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public final class SetHashUtil {
   static int setHashCode(Set<?> set) {
      int hash = 0;

      int elementHash;
      // Addition ignores order, so for example {1, 2} gives 3 in any iteration order.
      for(Iterator iterator = set.iterator(); iterator.hasNext(); hash += elementHash) {
         Object element = iterator.next();
         if (element != null) {
            elementHash = element.hashCode();
         } else {
            elementHash = 0;
         }
      }

      return hash;
   }
}
