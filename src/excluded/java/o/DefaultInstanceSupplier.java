/*
 * Singleton InstanceSupplier whose get returns whatever InstanceFactory.create returns on each
 * call.
 */
package o;

public final class DefaultInstanceSupplier implements InstanceSupplier {
    public static final DefaultInstanceSupplier INSTANCE = new DefaultInstanceSupplier();

    @Override
    public final Object get() {
        SupplierHostCompanion companion = SupplierHost.COMPANION;
        return InstanceFactory.create();
    }

    private DefaultInstanceSupplier() {
    }
}
