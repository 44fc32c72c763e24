/*
 * Immutable, serializable two-value tuple with value equality. equals compares both components
 * with null-safe equality, and hashCode combines their hashes, treating null as 0, so equal pairs
 * hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
   private final A first;
   private final B second;

   public Pair(A first, B second) {
      this.first = first;
      this.second = second;
   }

   public final A getFirst() {
      return this.first;
   }

   public final B getSecond() {
      return this.second;
   }

   @Override
   public String toString() {
      // Formats as (first, second); for example, Pair("x", null) prints (x, null).
      StringBuilder builder = new StringBuilder("(");
      builder.append(this.first);
      builder.append(", ");
      builder.append(this.second);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Returns the same field as getFirst, as secondValue does for getSecond.
    */
   public final A firstValue() {
      return this.first;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Pair)) {
         return false;
      } else {
         Pair pair = (Pair)other;
         if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.second, pair.second);
         }
      }
   }

   public final B secondValue() {
      return this.second;
   }

   @Override
   public int hashCode() {
      Object value = this.first;
      int secondHash = 0;
      int firstHash;
      if (value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.second;
      if (value != null) {
         secondHash = value.hashCode();
      }

      // Example: component hashes 2 and 5 give 2*31+5 = 67; int overflow wraps silently.
      return firstHash * 31 + secondHash;
   }
}
