/*
 * Singleton ObjectSupplier whose get returns FallbackValueSource.getValue(); the private
 * constructor leaves INSTANCE as the only instance.
 */
package o;

public final class FallbackValueSupplier implements ObjectSupplier {
    public static final FallbackValueSupplier INSTANCE = new FallbackValueSupplier();

    @Override
    public final Object get() {
        // read only so that SourceRegistry is loaded
        SourceContext sourceContext = SourceRegistry.current;
        return FallbackValueSource.getValue();
    }

    private FallbackValueSupplier() {}
}
