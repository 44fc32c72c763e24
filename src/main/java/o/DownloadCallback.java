package o;

import com.brilerel.app.models.FileCFS.ServerResponse;

/**
 * Hears one file download of FileDownloadService: its progress in percent, then its end with the
 * server's answer, the downloaded file's path (null when none was saved) and the error, if any.
 */
public interface DownloadCallback {
    void onProgress(String fileId, int progress);

    void onComplete(String fileId, ServerResponse serverResponse, String downloadedFilePath, String errorMessage);
}
