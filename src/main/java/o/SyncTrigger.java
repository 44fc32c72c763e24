package o;

public enum SyncTrigger {
    APP_LAUNCH(false),
    MANUAL_SYNC(false),
    CRITICAL(false);
    
    private boolean isRetry;

    SyncTrigger(boolean isRetry) {
        this.isRetry = isRetry;
    }

    public final void setRetry(boolean isRetry) {
        this.isRetry = isRetry;
    }

    public final boolean isRetry() {
        return this.isRetry;
    }
}
