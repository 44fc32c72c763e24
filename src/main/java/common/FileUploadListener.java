package common;

import com.brilerel.app.models.FileCFS.ServerResponse;
import com.brilerel.app.models.FileData;

/**
 * Hears the upload of one file of a file field (FileUploadService): its start, its progress in
 * percent and its completion with the server's answer.
 */
public interface FileUploadListener {
    void onUploadStarted(String fieldId, String fileId);

    void onUploadProgress(String fieldId, String fileId, int progress);

    void onUploadCompleted(String fieldId, String fileId, ServerResponse response, String schemaName, String filePath,
                           FileData fileData);
}
