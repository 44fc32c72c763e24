package o;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.brilerel.app.documentTab.details.downloads.FileDownloadParams;
import com.brilerel.app.models.FileCFS.ServerResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file for FileDownloadService: a GET of the file's path under the app's files
 * address (read as the uploads read it), with the request values the parameters carry, saved
 * under the app's downloads folder; the callback hears the progress and then the end.
 */
public class DownloadTask extends AsyncTask<Void, Integer, ServerResponse> {
    private final Context context;
    private final FileDownloadParams params;
    private final DownloadCallback callback;
    private String filePath;
    private String errorMessage;

    public DownloadTask(Context context, FileDownloadParams params, DownloadCallback callback) {
        this.context = context;
        this.params = params;
        this.callback = callback;
    }

    @Override
    protected ServerResponse doInBackground(Void... voids) {
        int status = -1;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(AttachmentUploadTask.filesAddress(context) + "/" + params.getPath())
                    .openConnection();
            setHeader(connection, "Cookie", params.getCookie());
            setHeader(connection, "User-Agent", params.getUserAgent());
            setHeader(connection, "Referer", params.getReferer());
            status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                errorMessage = connection.getResponseMessage();
                return new ServerResponse(status, errorMessage);
            }
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName());
            save(connection, file);
            filePath = file.getPath();
            return new ServerResponse(status, null);
        } catch (Exception e) {
            errorMessage = e.getCause() != null ? e.getCause().toString() : e.toString();
            return new ServerResponse(status, errorMessage);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void save(HttpURLConnection connection, File file) throws Exception {
        long total = connection.getContentLengthLong();
        long read = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1 && !isCancelled()) {
                out.write(buffer, 0, n);
                read += n;
                if (total > 0) {
                    publishProgress((int) (read * 100 / total));
                }
            }
        }
        if (isCancelled()) {
            file.delete();
        }
    }

    /** The file's name, else the last part of its path. */
    private String fileName() {
        if (params.getName() != null) {
            return params.getName();
        }
        return params.getPath().substring(params.getPath().lastIndexOf('/') + 1);
    }

    private static void setHeader(HttpURLConnection connection, String name, String value) {
        if (value != null) {
            connection.setRequestProperty(name, value);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        callback.onProgress(params.getId(), values[0]);
    }

    @Override
    protected void onPostExecute(ServerResponse response) {
        callback.onComplete(params.getId(), response, filePath, errorMessage);
    }
}
