/*
 * Singleton ObjectSupplier that returns ValueSource.getNumber() narrowed to int and boxed as an
 * Integer; the private constructor keeps INSTANCE as the only instance.
 */
package o;

public final class NumberSupplier implements ObjectSupplier {
    public static final NumberSupplier INSTANCE = new NumberSupplier();

    @Override
    public final Object get() {
        // read only so that SourceRegistry is loaded
        SourceContext sourceContext = SourceRegistry.current;
        return (int) ValueSource.getNumber();
    }

    private NumberSupplier() {}
}
