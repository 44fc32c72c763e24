package o;

/**
 * What started a sync: the app's launch, the user, or a rule that always or only manually syncs.
 * A mode is marked as a retry when it runs again after a failed run (as o.SyncTrigger marks its
 * triggers); the mark stays on the shared constant until it is set again.
 */
public enum SyncMode {
    APP_LAUNCH, MANUAL, MANUAL_SYNC, OVERWRITE, ALWAYS;

    private boolean isRetry;

    public final void setRetry(boolean isRetry) {
        this.isRetry = isRetry;
    }

    public final boolean isRetry() {
        return this.isRetry;
    }
}
