package o;

/**
 * Whether the periodic syncs may be scheduled: they may until an offline sync run leaves records
 * to send (o.SyncScheduler.setEnabled).
 */
public final class SyncSettings {
    private static final SyncSettings INSTANCE = new SyncSettings();
    private boolean enabled = true;

    private SyncSettings() {
    }

    public static SyncSettings getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
