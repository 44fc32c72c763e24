/*
 * Stateless singleton Supplier whose get returns whatever ValueSource.getValue yields at call
 * time.
 */
package o;

public final class InstanceSupplier implements Supplier {
    public static final InstanceSupplier INSTANCE = new InstanceSupplier();

    @Override
    public final Object get() {
        ValueHolder holder = SupplierDefaults.HOLDER;
        return ValueSource.getValue();
    }

    private InstanceSupplier() {
    }
}
