/*
 * Wraps the handle that ExecutionSpec.keyOf derives from a spec so it can serve as a value key.
 * Both equality and hash code delegate to ResultComparator on that handle, which keeps them
 * consistent for hash-based collections.
 */
package o;

public final class ExecutionKey {
   private final ExecutionHandle key;

   ExecutionKey(ExecutionSpec spec, ExecutionAccessMarker accessMarker) {
      this.key = ExecutionSpec.keyOf(spec);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ExecutionKey)) {
         return false;
      } else {
         ExecutionKey otherKey = (ExecutionKey)other;
         return ResultComparator.areEqual(this.key, otherKey.key);
      }
   }

   public final ExecutionHandle getKey() {
      return this.key;
   }

   @Override
   public final int hashCode() {
      return ResultComparator.hashOf(this.key);
   }
}
