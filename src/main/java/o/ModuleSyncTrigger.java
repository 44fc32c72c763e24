package o;

/**
 * Starts the offline sync of one module (such as the calls) in a direction and mode. The offline
 * sync that would run it (OfflineSyncWorker with OfflineSyncRequests) has no engine, so it starts
 * nothing.
 */
public final class ModuleSyncTrigger {
    public static final ModuleSyncTrigger INSTANCE = new ModuleSyncTrigger();

    private ModuleSyncTrigger() {
    }

    public void trigger(SyncType module, ActivityHistory direction, SyncMode mode) {
    }
}
