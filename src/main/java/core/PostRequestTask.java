package core;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * POSTs its JSON text to the url off the main thread and hands the response text ("" when the
 * request fails) to its listener with its request code.
 */
public class PostRequestTask extends AsyncTask<Void, Void, String> {
    private final String url;
    private final int requestCode;
    private String postData;
    public ResponseListener listener;

    public PostRequestTask(String url, boolean showProgress, Activity activity, int requestCode) {
        this.url = url;
        this.requestCode = requestCode;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(postData == null ? new byte[0] : postData.getBytes(StandardCharsets.UTF_8));
            }
            boolean ok = connection.getResponseCode() < 400;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int read; in != null && (read = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, read);
                }
            }
            return body.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected void onPostExecute(String response) {
        if (listener != null) {
            listener.onResponse(response, requestCode);
        }
    }
}
