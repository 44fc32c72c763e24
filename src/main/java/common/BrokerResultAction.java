package common;

import android.content.Context;

import com.brilerel.app.models.FileCFS.ServerResponse;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSHttpResponse;

import java.util.Collections;

import o.AttachmentUploadTask;
import o.FormPart;
import o.MetadataFactory;

/**
 * The upload request of one file of a file field (FileUploadService builds one per file): a
 * multipart POST of the file through the app's HTTP client, with the field's custom object schema
 * as "CFSSchemaName"; the progress goes to the listener. Without an address of its own it uploads
 * to the app's files address.
 */
public class BrokerResultAction {
    private final Context context;
    private final String uploadUrl;
    private final String fieldId;
    private final String fileId;
    private final String fileName;
    private final String filePath;
    private final String fileSize;
    private final String mimeType;
    private final String schemaName;
    private final FileUploadListener listener;

    public BrokerResultAction(Context context, String uploadUrl, String fieldId, String fileId, String fileName,
                              String filePath, String fileSize, String mimeType, String schemaName,
                              FileUploadListener listener) {
        this.context = context;
        this.uploadUrl = uploadUrl;
        this.fieldId = fieldId;
        this.fileId = fileId;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.schemaName = schemaName;
        this.listener = listener;
    }

    /**
     * Uploads the file on the calling thread. The answer is the server's status and body, or the
     * error's code and message.
     */
    public ServerResponse execute() {
        try {
            String url = uploadUrl != null ? uploadUrl : AttachmentUploadTask.filesAddress(context);
            FileData file = new FileData(filePath, fileName, null, mimeType, Long.parseLong(fileSize));
            file.setPath(filePath);
            LSHttpResponse response = MetadataFactory.create(context).upload(file, url, null,
                    Collections.singletonList(new FormPart("CFSSchemaName", schemaName)),
                    percent -> listener.onUploadProgress(fieldId, fileId, percent));
            if (response.getError() != null) {
                return new ServerResponse(response.getError().getErrorCode(), response.getError().getMessage());
            }
            return new ServerResponse(response.getStatusCode(), response.getBody());
        } catch (Throwable e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            return new ServerResponse(-1, cause.toString());
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSchemaName() {
        return schemaName;
    }
}
