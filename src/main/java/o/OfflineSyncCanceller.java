package o;

/**
 * Cancels the one-time offline sync requests, those waiting and the one running.
 */
public final class OfflineSyncCanceller {
    public void cancel() {
        WorkManagerController.getInstance().cancelWorkerByTag("OneTimeOfflineDataSyncRequestTag");
    }
}
