package common;

import android.content.Context;
import android.os.AsyncTask;

import com.brilerel.app.models.FileCFS.FileUploadParams;
import com.brilerel.app.models.FileCFS.ServerResponse;

/**
 * Runs one upload request of FileUploadService in the background and tells the listener when it
 * starts and how it ended.
 */
public class FileUploadTask extends AsyncTask<Void, Void, ServerResponse> {
    private final FileUploadParams params;
    private final String fieldId;
    private final BrokerResultAction request;
    private final FileUploadListener listener;

    public FileUploadTask(Context context, FileUploadParams params, String fieldId, BrokerResultAction request,
                          FileUploadListener listener) {
        this.params = params;
        this.fieldId = fieldId;
        this.request = request;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onUploadStarted(fieldId, params.getId());
    }

    @Override
    protected ServerResponse doInBackground(Void... voids) {
        return request.execute();
    }

    @Override
    protected void onPostExecute(ServerResponse response) {
        listener.onUploadCompleted(fieldId, params.getId(), response, request.getSchemaName(), request.getFilePath(),
                params.getFileData());
    }
}
