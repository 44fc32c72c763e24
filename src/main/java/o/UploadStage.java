package o;

/**
 * Stages of an upload.
 */
public enum UploadStage {
    /**
     * Ordinals follow declaration order, so reordering changes their values.
     */
    UPLOADING,
    SUBMITTING
}
