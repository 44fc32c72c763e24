package upload;

/**
 * How an attachment upload ended, as its result carries it.
 */
public enum AttachmentUploadState {
    CANCELLED
}
