/*
 * Singleton supplier: the private constructor leaves INSTANCE as the only instance, and each get
 * returns what ValueFactory.create produces.
 */
package o;

public final class SyncTopicsSupplier implements InstanceSupplier {
    public static final SyncTopicsSupplier INSTANCE = new SyncTopicsSupplier();

    private SyncTopicsSupplier() {
    }

    @Override
    public final Object get() {
        RegistryEntry instance = TopicRegistry.DEFAULT;
        return ValueFactory.create();
    }
}
