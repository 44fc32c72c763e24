package o;

/**
 * Sends the analytics events kept on the device. MessageChannel hands each event to the log at
 * once and keeps none, so there is nothing to send.
 */
public final class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public void syncEvents() {
        AppLogger.d("No kept events to send", "SyncManager");
    }
}
