package o;

/**
 * Told how far a file upload has got, in percent of the file.
 */
public interface UploadCallback {
    void onProgress(int percent);
}
