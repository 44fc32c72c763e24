/*
 * Singleton value provider: provide() reads SyncProviders.SERVICE, then returns whatever
 * SyncStateFactory.createAsync() returns; the constructor is private.
 */
package o;

public final class SyncStateAsync
        implements ValueProvider {
    public static final SyncStateAsync INSTANCE = new SyncStateAsync();

    @Override
    public final Object provide() {
        SyncService service = SyncProviders.SERVICE;

        return SyncStateFactory.createAsync();
    }

    private SyncStateAsync() {
    }
}
