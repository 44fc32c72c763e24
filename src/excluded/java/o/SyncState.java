/*
 * Singleton value provider: provide() reads SyncProviders.SERVICE, then returns whatever
 * SyncStateFactory.create() returns.
 */
package o;

public final class SyncState
        implements ValueProvider {
    public static final SyncState INSTANCE = new SyncState();

    @Override
    public final Object provide() {
        SyncService service = SyncProviders.SERVICE;

        return SyncStateFactory.create();
    }

    private SyncState() {
    }
}
