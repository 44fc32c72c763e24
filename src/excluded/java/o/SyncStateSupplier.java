/*
 * Singleton, created once by the static initializer, whose get returns the result of
 * AnalyticsEvents.create() on each call.
 */
package o;

public final class SyncStateSupplier implements ValueSupplier {
    public static final SyncStateSupplier INSTANCE;

    @Override
    public final Object get() {
        Object service = TopicsRegistry.serviceStub;
        return AnalyticsEvents.create();
    }

    private SyncStateSupplier() {
    }

    static {
        SyncStateSupplier instance = new SyncStateSupplier();
        INSTANCE = instance;
    }
}
