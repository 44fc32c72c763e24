/*
 * Shared singleton ValueSupplier whose get reads FlagValues.readValue() and returns it cast to int
 * and boxed.
 */
package o;

public final class ConstantSupplier implements ValueSupplier {
    private ConstantSupplier() {}

    @Override
    public final Object get() {
        FlagGroup flags = Flags.DEFAULTS;
        return (int) FlagValues.readValue();
    }

    public static final ConstantSupplier INSTANCE = new ConstantSupplier();
}
