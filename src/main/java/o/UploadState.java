/*
 * Enumerates six upload and processing states, two of them error states.
 */
package o;

public enum UploadState {
    UPLOADING,
    ERROR_IN_UPLOADING,
    UPLOADED_ON_SERVER,
    UPLOADED_SUCCESSFULLY,
    PROCESSING,
    ERROR_IN_PROCESSING;

    private UploadState() {
    }
}
