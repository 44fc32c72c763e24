/*
 * ValueProvider that returns the value given at construction and reports itself as defined, even
 * when that value is null.
 */
package o;

import java.io.Serializable;

public final class ConstantValue<T> implements ValueProvider<T>, Serializable {
   private final T value;

   public ConstantValue(T value) {
      this.value = value;
   }

   @Override
   public T get() {
      return this.value;
   }

   @Override
   public boolean isDefined() {
      return true;
   }

   @Override
   public String toString() {
      // String.valueOf prints "null" for a null value.
      return String.valueOf(this.get());
   }
}
