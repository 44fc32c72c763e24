/*
 * Supplies a size that ignores the bounds it is given and is always the stored fraction, and
 * compares and hashes by that value.
 */
package core;

import android.graphics.RectF;

import java.util.Arrays;

public final class ConstantFraction implements SizeProvider {
   private final float fraction;

   public ConstantFraction(float fraction) {
      this.fraction = fraction;
   }

   public float getSize(RectF bounds) {
      return this.fraction;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConstantFraction)) {
         return false;
      } else {
         ConstantFraction that = (ConstantFraction)other;
         // This uses primitive float ==, so a NaN fraction never equals another instance.
         return this.fraction == that.fraction;
      }
   }

   public int hashCode() {
      return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
   }
}
