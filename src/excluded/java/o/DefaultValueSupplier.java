/*
 * Singleton supplier that returns FlagValues.getValue() narrowed to int and boxed as an Integer.
 */
package o;

public final class DefaultValueSupplier implements ValueSupplier {
    private DefaultValueSupplier() {
    }

    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object get() {
        FlagDefaults defaults = FlagRegistry.DEFAULTS;
        return (int) FlagValues.getValue();
    }
}
