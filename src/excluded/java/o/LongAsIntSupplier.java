/*
 * Singleton ValueProvider that returns LongValueSource.read() cast to int and boxed, so only the
 * low 32 bits are kept.
 */
package o;

public final class LongAsIntSupplier implements ValueProvider {
    public static final LongAsIntSupplier INSTANCE = new LongAsIntSupplier();

    private LongAsIntSupplier() {
    }

    @Override
    public final Object get() {
        // loads Registry before the value is read
        RegistryEntry registryEntry = Registry.INSTANCE;
        return Integer.valueOf((int) LongValueSource.read());
    }
}
