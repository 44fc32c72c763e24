/*
 * Singleton ValueSupplier whose get returns FlagValues.defaultValue(); the private constructor
 * leaves INSTANCE as the only instance.
 */
package common;

public final class DefaultValueSupplier implements ValueSupplier {
   public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

   @Override
   public final Object get() {
      FlagDefaults defaults = FlagRegistry.defaults;
      return FlagValues.defaultValue();
   }

   private DefaultValueSupplier() {
   }
}
