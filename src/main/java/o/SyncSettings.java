package o;

/**
 * Whether the periodic syncs may be scheduled, for the life of the process; on by default.
 */
public final class SyncSettings {
    private static final SyncSettings INSTANCE = new SyncSettings();
    private volatile boolean enabled = true;

    private SyncSettings() {
    }

    public static SyncSettings getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
