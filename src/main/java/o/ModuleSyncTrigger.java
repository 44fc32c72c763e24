package o;

/**
 * Starts the offline sync of one module (such as the calls) in a direction and mode; nothing in
 * the program runs such a sync, so the call does nothing.
 */
public final class ModuleSyncTrigger {
    public static final ModuleSyncTrigger INSTANCE = new ModuleSyncTrigger();

    private ModuleSyncTrigger() {
    }

    public void trigger(SyncType module, ActivityHistory direction, SyncMode mode) {
    }
}
