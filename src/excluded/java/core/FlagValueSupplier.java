/*
 * Supplies a value on demand through one shared instance whose get returns FlagReader.readValue().
 */
package core;

public final class FlagValueSupplier implements ValueSupplier {
    public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

    private FlagValueSupplier() {
    }

    @Override
    public final Object get() {
        FlagDefaults defaults = FlagRegistry.defaults;
        return FlagReader.readValue();
    }
}
