package o;

import android.content.Context;

import com.brilerel.app.login.loginNew.headers.LSResponseHeaders;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import common.NetworkUtils;

/**
 * The plain HTTP client that every client of the app is built on (MetadataFactory): GETs, and
 * POSTs of JSON text, over HttpURLConnection. Each request carries the headers of getHeaders()
 * (the app's version, platform and device headers that the factories add) before the call's own.
 * getExtraHeaders() holds the headers that the factories keep for the clients built on this one.
 *
 * Never throws: offline, the response carries error code 2 (no network) and nothing is sent; a
 * failure carries an LSError with the HTTP status (or -1) and the exception. A response with a
 * status other than 2xx is returned with its body and status, and no error, for the caller to judge.
 * upload sends the file (read through the content resolver from its path) as a multipart POST
 * part "uploadFiles", after the form's text parts, telling the callback how far it has got.
 */
public class MetadataHolder implements HttpClient {
    private static final int CONNECT_TIMEOUT_MS = 30000;

    private final boolean keepAlive;
    private final List<Device> headers = new ArrayList<>();
    private final List<Device> extraHeaders = new ArrayList<>();

    public MetadataHolder() {
        this(true);
    }

    public MetadataHolder(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public List<Device> getHeaders() {
        return headers;
    }

    public List<Device> getExtraHeaders() {
        return extraHeaders;
    }

    @Override
    public LSHttpResponse get(String url) {
        return execute("GET", url, null, null, 0);
    }

    @Override
    public LSHttpResponse get(String url, List<Device> headers) {
        return execute("GET", url, null, headers, 0);
    }

    @Override
    public LSHttpResponse get(String url, List<Device> headers, long timeoutSec) {
        return execute("GET", url, null, headers, timeoutSec);
    }

    @Override
    public LSHttpResponse post(String url, String body) {
        return execute("POST", url, body, null, 0);
    }

    @Override
    public LSHttpResponse post(String url, String body, long timeoutSec) {
        return execute("POST", url, body, null, timeoutSec);
    }

    @Override
    public LSHttpResponse post(String url, String body, List<Device> headers) {
        return execute("POST", url, body, headers, 0);
    }

    @Override
    public LSHttpResponse post(String url, String body, List<Device> headers, long timeoutSec) {
        return execute("POST", url, body, headers, timeoutSec);
    }

    @Override
    public LSHttpResponse upload(FileData fileData, String url, List<Device> callHeaders, List<FormPart> formParts, UploadCallback callback) {
        Context context = AppContextProvider.getContext();
        if (context != null && NetworkUtils.isOffline(context)) {
            return new LSHttpResponse(new LSError(LSError.ERROR_CODE_NETWORK_NOT_FOUND, ""));
        }
        if (fileData == null || fileData.getPath() == null || fileData.getPath().isEmpty()) {
            return new LSHttpResponse(new LSError(LSError.ERROR_CODE_NOT_DEFINED, null));
        }
        String boundary = "----" + Long.toHexString(System.nanoTime());
        HttpURLConnection connection = null;
        int status = -1;
        try (InputStream file = context.getContentResolver().openInputStream(Uri.parse(fileData.getPath()))) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setChunkedStreamingMode(0);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            addHeaders(connection, headers);
            addHeaders(connection, callHeaders);
            try (OutputStream out = connection.getOutputStream()) {
                if (formParts != null) {
                    for (FormPart part : formParts) {
                        if (part != null && part.getName() != null && part.getValue() != null) {
                            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getName()
                                    + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + part.getValue() + "\r\n");
                        }
                    }
                }
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"uploadFiles\"; filename=\""
                        + fileData.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                long total = fileData.getLength();
                long sent = 0;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = file.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    sent += n;
                    if (callback != null && total > 0) {
                        callback.onProgress((int) Math.min(100, sent * 100 / total));
                    }
                }
                write(out, "\r\n--" + boundary + "--\r\n");
            }
            status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : read(in);
            return new LSHttpResponse(text, null, new LSResponseHeaders(connection.getHeaderFields()), status);
        } catch (IOException | RuntimeException e) {
            LSHttpResponse response = new LSHttpResponse("", new LSError(LSError.ERROR_CODE_EXCEPTION_IN_UPLOAD, e.getLocalizedMessage()), null, status);
            response.setHttpConnectionException(e);
            return response;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private LSHttpResponse execute(String method, String url, String body, List<Device> callHeaders, long timeoutSec) {
        Context context = AppContextProvider.getContext();
        if (context != null && NetworkUtils.isOffline(context)) {
            return new LSHttpResponse(new LSError(LSError.ERROR_CODE_NETWORK_NOT_FOUND, ""));
        }
        HttpURLConnection connection = null;
        int status = -1;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            if (timeoutSec > 0) {
                connection.setReadTimeout((int) (timeoutSec * 1000));
            }
            if (!keepAlive) {
                connection.setRequestProperty("Connection", "close");
            }
            addHeaders(connection, headers);
            addHeaders(connection, callHeaders);
            if ("POST".equals(method)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
                }
            }
            status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : read(in);
            return new LSHttpResponse(text, null, new LSResponseHeaders(connection.getHeaderFields()), status);
        } catch (IOException | RuntimeException e) {
            LSHttpResponse response = new LSHttpResponse("", new LSError(status, e.getLocalizedMessage()), null, status);
            response.setHttpConnectionException(e);
            return response;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void addHeaders(HttpURLConnection connection, List<Device> headers) {
        if (headers == null) {
            return;
        }
        for (Device header : headers) {
            if (header != null && header.getName() != null && header.getValue() != null) {
                connection.setRequestProperty(header.getName(), header.getValue());
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
