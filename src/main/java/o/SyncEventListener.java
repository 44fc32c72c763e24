package o;

/** Told of each batch's progress while a sync adapter runs its batches. */
public interface SyncEventListener {
    void onBatchProgress(putRequestIdHeader batchExecutorProgress, String batchId);
}
