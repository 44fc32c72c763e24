package o;

/**
 * Whether the periodic syncs may be scheduled: nothing turns them off, so they may.
 */
public final class SyncSettings {
    private static final SyncSettings INSTANCE = new SyncSettings();
    private final boolean enabled = true;

    private SyncSettings() {
    }

    public static SyncSettings getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
