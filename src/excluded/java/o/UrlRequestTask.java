/*
 * Runs one HTTP request on a worker thread and reports the outcome through the client's scheduler.
 * run opens the connection and sets timeouts and flags, then reads the status, headers and whole
 * body. Every path ends in exactly one notifyCallback call, which posts the listener call so the
 * listener runs on the scheduler, not on the worker. If an IOException occurs, the exception is
 * delivered with no body. Any other throwable is reported with neither exception nor body and then
 * rethrown. On success the body bytes are delivered.
 */
package o;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

final class UrlRequestTask implements Runnable {
    private final ResponseCallback callback;
    private final String id;
    private final URL url;
    final NetworkClient client;


    private final void notifyCallback(int code, Exception exc, byte[] body, Map headers) {
        // The lambda captures code, exc, body and headers as they were when notifyCallback was
        // called.
        client.service.getScheduler().post(() -> {
            ResponseCallback responseCallback = callback;
            String requestId = id;
            responseCallback.listener.onResponse(requestId, code, exc, body, headers);
        });
    }

    @Override
    public final void run() {
        // The thread check comes before any network work.
        this.client.checkOnWorkerThread();
        // A status of 0 and null headers are what the listener gets if the failure happens before
        // a response arrives.
        int statusCode = 0;
        Map<String, List<String>> map = null;
        HttpURLConnection httpURLConnection = null;
        byte[] toByteArray;
        try {
            ExecutorFactory executorFactory = this.client;
            URLConnection openConnection = URLConnectionInstrumentation.openConnection(this.url.openConnection());
            // URLs whose connection is not HTTP, such as file URLs, go down the IOException path.
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            executorFactory.service.getConfig();
            // Both timeouts are in milliseconds: 60000 for connect and 61000 for read.
            httpURLConnection.setConnectTimeout(60000);
            executorFactory.service.getConfig();
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status and its headers reach the listener
            // unchanged.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            // The status and headers are stored before the body is read, so a failed body read
            // still reports them.
            statusCode = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // HttpURLConnection throws an IOException here for error statuses such as 404, so
                // the listener gets that status, its headers and the exception, with no body.
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 at end of stream; any non-positive count stops the copy.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                toByteArray = byteArrayOutputStream.toByteArray();
            } finally {
                // The stream is closed even when reading fails part way.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyCallback(statusCode, e, null, map);
            return;
        } catch (Throwable t) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyCallback(statusCode, null, null, map);
            // The listener hears of the failure before the throwable leaves run.
            throw t;
        }
        httpURLConnection.disconnect();
        notifyCallback(statusCode, null, toByteArray, map);
    }

    /**
     * requestId must be non-empty, and url and responseCallback must be non-null.
     */
    public UrlRequestTask(NetworkClient networkClient, String requestId, URL url, byte[] requestBody, Map requestHeaders, ResponseCallback responseCallback, byte[] extraBody) {
        this.client = networkClient;
        Checks.checkNotEmpty(requestId);
        Checks.checkNotNull(url);
        Checks.checkNotNull(responseCallback);
        this.url = url;
        this.callback = responseCallback;
        this.id = requestId;
    }
}
