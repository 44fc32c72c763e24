/*
 * Singleton ObjectSupplier that returns ValueSource.getValue() on each call to get; the private
 * constructor keeps INSTANCE as the only instance.
 */
package o;

public final class ValueSourceSupplier implements ObjectSupplier {
    public static final ValueSourceSupplier INSTANCE = new ValueSourceSupplier();

    @Override
    public final Object get() {
        // read only so that SourceRegistry is loaded
        SourceContext sourceContext = SourceRegistry.current;
        return ValueSource.getValue();
    }

    private ValueSourceSupplier() {}
}
