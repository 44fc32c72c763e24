package o;

/**
 * Interface for receiving progress updates about batch operations
 */
public interface OfflineBatchProgressListener {
    /**
     * Called when progress update is available for a batch
     *
     * @param progress The batch progress object
     */
    void onBatchProgress(com.brilerel.app.models.offline.OfflineBatchProgress progress);
}
