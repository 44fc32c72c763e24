package o;

public enum SyncMode {
    APP_LAUNCH(false),
    MANUAL_SYNC(false),
    CRITICAL(false),
    // The offline sync's kinds.
    MANUAL(false),
    OVERWRITE(false),
    ALWAYS(false);
    
    private boolean isRetry;

    SyncMode(boolean isRetry) {
        this.isRetry = isRetry;
    }

    public final void setRetry(boolean isRetry) {
        this.isRetry = isRetry;
    }

    public final boolean isRetry() {
        return this.isRetry;
    }
}
