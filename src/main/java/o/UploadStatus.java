/*
 * The four states an upload can be in: uploaded, uploading, cancelled or error.
 */
package o;

public enum UploadStatus {
    UPLOADED,
    UPLOADING,
    CANCELLED,
    ERROR;
}
