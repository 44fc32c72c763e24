package o;

/**
 * Schedules the periodic syncs (the data sync of DataSyncRequests) through WorkManagerController,
 * while SyncSettings allows it.
 */
public final class SyncScheduler {
    public static final SyncScheduler instance = new SyncScheduler();

    private SyncScheduler() {
    }

    public static void scheduleSync() {
        instance.scheduleNext(SyncSettings.getInstance());
    }

    public void setEnabled(boolean enabled) {
        SyncSettings.getInstance().setEnabled(enabled);
    }

    public void scheduleNext(SyncSettings settings) {
        if (settings.isEnabled()) {
            WorkManagerController.getInstance().startUniquePeriodicWorkers();
        }
    }
}
