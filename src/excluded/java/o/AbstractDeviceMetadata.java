/*
 * Sends HTTP requests for the app and reports failures inside an LSHttpResponse rather than by
 * throwing. Every get and post overload funnels into execute, which builds an OkHttp request with
 * a JSON body for POST, lets registered listeners see it, runs it synchronously and captures
 * status, body and headers. upload streams a file from a content URI as a multipart/form-data POST
 * over HttpURLConnection, writing the form parts first and reporting percentage progress. Both
 * paths check connectivity first and adjust a static count of calls in flight, shared by all
 * instances under LOCK, which the error logs report.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.brilerel.app.login.loginNew.headers.LSResponseHeaders;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AbstractDeviceMetadata implements DeviceMetadataApi {
    /**
     * Media type for every POST body built in execute; GET requests carry no body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Object LOCK = new Object();
    /**
     * Shared by all instances, so it is changed only while holding the static LOCK; the log lines
     * read it without the lock.
     */
    private static int activeCalls = 0;
    /**
     * Handed to HttpClientProvider for each call in execute; the no-argument constructor sets it
     * to true.
     */
    private boolean keepAlive;
    private String LINE_END = "\r\n";
    private String BOUNDARY_PREFIX = "--";
    /**
     * Multipart delimiter; upload puts it in the Content-Type header, so every delimiter line
     * written into the body must use this same value.
     */
    private String boundary = "*****";
    /**
     * Exposed only through getPendingData; nothing in this class reads or writes its contents.
     */
    private List<Object> pendingData = new ArrayList<>();
    /**
     * Callers register listeners by adding to the list returned by getListeners; notifyListeners
     * calls each one before a request is sent.
     */
    private List<RequestListener> listeners = new ArrayList<>();

    public AbstractDeviceMetadata() {
        this.keepAlive = true;
    }

    public AbstractDeviceMetadata(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    @Override
    public LSHttpResponse get(String url) {
        // Each get and post overload forwards to execute, passing null for missing headers or body
        // and 60L for a missing timeout.
        return execute(HttpMethod.REQUEST_TYPE_GET, url, null, null, 60L);
    }

    @Override
    public LSHttpResponse get(String url, List<RequestHeader> headers) {
        return execute(HttpMethod.REQUEST_TYPE_GET, url, null, headers, 60L);
    }

    @Override
    public LSHttpResponse get(String url, List<RequestHeader> headers, long timeout) {
        return execute(HttpMethod.REQUEST_TYPE_GET, url, null, headers, timeout);
    }

    @Override
    public LSHttpResponse post(String url, String requestBody) {
        return execute(HttpMethod.REQUEST_TYPE_POST, url, requestBody, null, 60L);
    }

    @Override
    public LSHttpResponse post(String url, String requestBody, long timeout) {
        return execute(HttpMethod.REQUEST_TYPE_POST, url, requestBody, null, timeout);
    }

    @Override
    public LSHttpResponse post(String url, String requestBody, List<RequestHeader> headers) {
        return execute(HttpMethod.REQUEST_TYPE_POST, url, requestBody, headers, 60L);
    }

    @Override
    public LSHttpResponse post(String url, String requestBody, List<RequestHeader> headers, long timeout) {
        return execute(HttpMethod.REQUEST_TYPE_POST, url, requestBody, headers, timeout);
    }

    private LSHttpResponse execute(HttpMethod method, String url, String requestBody,
                                   List<RequestHeader> headers, long readTimeout) {
        Context context = AppContextHolder.getContext();
        // When offline, the call returns error code 2 at once: no listener is notified and the
        // active-call count is untouched.
        if (NetworkUtils.isOffline(context)) {
            LSError error = new LSError(2, "");
            return new LSHttpResponse(error);
        }
        // The chain ID is handed to listeners and written into the error logs, so both can be
        // matched to this one call.
        String chainId = NetworkUtils.newChainId();
        // A null body becomes an empty string, so a POST still sends an empty JSON body.
        String body = requestBody == null?"":requestBody;
        String responseData = "";
        Response response = null;

        try {
            // Parsing the string here sends a bad URL into the MalformedURLException handler
            // below.
            URL url1 = new URL(url);
            Request.Builder requestBuilder = new Request.Builder().url(url1);

            if (method == HttpMethod.REQUEST_TYPE_POST) {
                requestBuilder.post(RequestBody.create(JSON, body));
            }

            if (headers != null) {
                for (RequestHeader requestHeader : headers)
                    requestBuilder.addHeader(requestHeader.getKey(), requestHeader.getValue());
            }

            Request request = OkHttp3Instrumentation.build(requestBuilder);
            // Listeners see the fully built request before it goes out; their exceptions are
            // swallowed in notifyListeners.
            notifyListeners(request, chainId);


            // Balanced by a decrement on the success path and in each catch block.
            incrementActiveCalls();

            OkHttpClient client = HttpClientProvider.get().newBuilder(keepAlive);

            Call call = OkHttp3Instrumentation.newCall(client, request);
            // Synchronous: blocks the calling thread until the response arrives or an IOException
            // is thrown.
            response = FirebasePerfOkHttpClient.execute(call);

            // Any HTTP status, 4xx and 5xx included, takes this success path with no LSError; only
            // exceptions produce one.
            int responseCode = response.code();

            // string() reads the entire body into memory and closes it.
            responseData = response.body().string();

            if (responseCode == 403 ||
                    responseCode == 406)
                FileLogger.writeLog(context, " Url: " + NetworkUtils.maskUrl(url)
                        + " ResponseCode: " + responseCode, "HttpBasicService");

            // Converting to a multimap keeps every value of a header name that appears more than
            // once.
            LSResponseHeaders responseHeaders = new LSResponseHeaders(response.headers().toMultimap());

            decrementActiveCalls();

            return new LSHttpResponse(responseData, null, responseHeaders, responseCode);
        } catch (MalformedURLException e) {
            decrementActiveCalls();
            // The response is set only once the call has returned, so this stays -1 unless the
            // failure came later, for example while reading the body.
            int responseCode = -1;
            if (response != null) responseCode = response.code();
            LSError error = new LSError(responseCode, e.getLocalizedMessage());

            SerializableLogWrapper.info("API- " + NetworkUtils.maskUrl(url) + " MalformedURLException Error- " +
                    e.getMessage(), "HttpBasicService");

            // The in-flight count and chain ID help match this failure to other concurrent calls
            // in the file log.
            FileLogger.writeLog(AppContextHolder.getAppContext(),"API- " + NetworkUtils.maskUrl(url) +
                            " MalformedURLException Error- " + e.getMessage() + ", API CALLS RUNNING- " +
                            activeCalls + ", Chain ID- " + chainId,"HttpBasicService");

            FileLogger.writeLog(AppContextHolder.getAppContext(),"MalformedURLException, Chain ID- " + chainId +
                    ", StackTrace- " + getStackTrace(e), "HttpBasicService");

            // responseData is still empty here unless the body had already been read.
            LSHttpResponse httpResponse = new LSHttpResponse(responseData, error, null, responseCode);
            httpResponse.setException(e);

            return httpResponse;
        } catch (IOException e) {
            decrementActiveCalls();
            int responseCode = -1;
            if (response != null) responseCode = response.code();
            LSError error = new LSError(responseCode, e.getLocalizedMessage());

            SerializableLogWrapper.info("API- " + NetworkUtils.maskUrl(url) + " IOException Error- " +
                    e.getMessage(), "HttpBasicService");

            FileLogger.writeLog(AppContextHolder.getAppContext(),"API- " + NetworkUtils.maskUrl(url) +
                            " IOException Error- " + e.getMessage() + ", API CALLS RUNNING- " +
                            activeCalls + ", Chain ID- " + chainId,"HttpBasicService");

            FileLogger.writeLog(AppContextHolder.getAppContext(),"IOException, Chain ID- " + chainId +
                    ", StackTrace- " + getStackTrace(e), "HttpBasicService");

            LSHttpResponse httpResponse = new LSHttpResponse(responseData, error, null, responseCode);
            httpResponse.setException(e);

            return httpResponse;
        } catch (Exception e) {
            decrementActiveCalls();
            int responseCode = -1;
            if (response != null) responseCode = response.code();
            LSError error = new LSError(responseCode, e.getLocalizedMessage());

            SerializableLogWrapper.info("API- " + NetworkUtils.maskUrl(url) + " Exception Error- " +
                    e.getMessage(), "HttpBasicService");

            FileLogger.writeLog(AppContextHolder.getAppContext(),"API- " + NetworkUtils.maskUrl(url) +
                            " Exception Error- " + e.getMessage() + ", API CALLS RUNNING- " +
                            activeCalls + ", Chain ID- " + chainId,"HttpBasicService");

            FileLogger.writeLog(AppContextHolder.getAppContext(),"Exception, Chain ID- " + chainId +
                    ", StackTrace- " + getStackTrace(e), "HttpBasicService");

            LSHttpResponse httpResponse = new LSHttpResponse(responseData, error, null, responseCode);
            httpResponse.setException(e);

            return httpResponse;
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Object> getPendingData() {
        return pendingData;
    }

    /**
     * Returns the live list; adding to it is how listeners are registered, and the list is not
     * synchronized.
     */
    public List<RequestListener> getListeners() {
        return listeners;
    }

    private void notifyListeners(Request request, String chainId) {
        if (listeners != null && listeners.size() > 0) {
            for (RequestListener l : listeners) {
                // Each listener runs in its own try, so one failing listener neither stops the
                // others nor blocks the request.
                try {
                    l.onRequest(request, chainId);
                } catch (Exception ignore) {

                }
            }
        }
    }

    /***
     * Helper method to upload the file selected.
     *
     * @param fileData FileData model that contains the selected file details.
     * @param url      URL for the API.
     */
    @Override
    public LSHttpResponse upload(FileData fileData, String url, List<RequestHeader> headers, List<FormPart> formParts,
                                 ProgressListener progressListener) {
        Context context = AppContextHolder.getContext();
        // Offline gives error 2 and a missing file path gives -1, both before the active-call
        // count changes.
        if (NetworkUtils.isOffline(context)) {
            LSError error = new LSError(2, "");
            return new LSHttpResponse(error);
        }
        if (fileData == null || TextUtils.isEmpty(fileData.getPath())) {
            return new LSHttpResponse(new LSError(-1, null));
        }
        String responseData = "";
        int responseCode = 0;
        try {
            // Incremented first so the single catch below always has a matching increment to undo.
            incrementActiveCalls();
            // Upload chunk size: 1 MiB.
            int maxBufferSize = 1024 * 1024;
            // The path is parsed as a URI and opened through the content resolver; if the stream
            // is not a FileInputStream, the cast throws and the catch returns error -5.
            FileInputStream fileInputStream = (FileInputStream) context.getContentResolver()
                    .openInputStream(Uri.parse(fileData.getPath()));
            URL urlToRequest = new URL(url);

            // Used only to turn bytes sent into a progress percentage.
            long totalSize = fileData.getSize();
            long bytesUploaded = 0;

            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(URLConnectionInstrumentation.
                    openConnection(urlToRequest.openConnection()));
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // A chunk length of 0 selects the platform's default chunk size, so the body is
            // streamed rather than buffered whole and no Content-Length is needed.
            connection.setChunkedStreamingMode(0);

            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("ENCTYPE", "multipart/form-data");
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            if (headers != null) {
                for (RequestHeader requestHeader : headers) {
                    connection.setRequestProperty(requestHeader.getKey(), requestHeader.getValue());
                }
            }

            // Opening the output stream starts the request, so every request property must be set
            // before this line.
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            // Each form part ends by writing a boundary itself, so the file part needs no
            // boundary line of its own.
            outputStream.writeBytes(BOUNDARY_PREFIX + boundary + LINE_END);
            // Upload POST Data
            if (formParts != null) {
                for (FormPart formPart : formParts) {
                    // writeFormPart skips parts with a null name or value, and each part it writes
                    // ends with a delimiter line.
                    writeFormPart(outputStream, formPart.getName(), formPart.getValue());
                }
            }

            // The file goes in the part named uploadFiles; the file name is inserted as given,
            // without escaping.
            outputStream.writeBytes("Content-Disposition: form-data; name=\"uploadFiles\";filename=\"" + fileData.getFileName() + "\"" + LINE_END);
            outputStream.writeBytes(LINE_END);

            // The file is read in chunks of at most maxBufferSize until read reports the end of
            // the file.
            int bufferSize = maxBufferSize;
            byte[] buffer = new byte[bufferSize];
            // read returns -1 at the end of the stream, which ends the loop below.
            int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

            while (bytesRead > 0) {
                outputStream.write(buffer, 0, bytesRead);
                if (progressListener != null) {
                    bytesUploaded += bytesRead;
                    // Long arithmetic keeps large files from overflowing; for a 4 MiB file, the
                    // first 1 MiB chunk gives 1048576*100/4194304 = 25.
                    int percentage = (int) ((bytesUploaded * 100) / totalSize);
                    progressListener.onProgress(percentage);
                }
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            }

            // A CRLF ends the file bytes, then the closing delimiter carries the trailing "--".
            outputStream.writeBytes(LINE_END);
            outputStream.writeBytes(BOUNDARY_PREFIX + boundary + BOUNDARY_PREFIX + LINE_END);

            // The status text, such as "OK", is kept so the catch block can still return it if
            // reading the body fails.
            responseData = connection.getResponseMessage();
            responseCode = connection.getResponseCode();

            // A non-null error stream means the server answered with an error status; its body is
            // returned as the data with the status code and no LSError.
            if (connection.getErrorStream() != null) {
                BufferedReader bufferedReaderError = new BufferedReader(new InputStreamReader(connection.
                        getErrorStream()));
                StringBuilder stringBuilderError = new StringBuilder();
                String lineError;
                while ((lineError = bufferedReaderError.readLine()) != null)
                    stringBuilderError.append(lineError);
                SerializableLogWrapper.debug("file not uploaded : " + stringBuilderError.toString(),
                        "HttpBasicService");
                FileLogger.writeLog(AppContextHolder.getAppContext(),"API- " + NetworkUtils.maskUrl(url) +
                        " Exception Error- " + stringBuilderError.toString(),"HttpBasicService");
                decrementActiveCalls();
                return new LSHttpResponse(stringBuilderError.toString(), null, null, responseCode);
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets "\n" appended here, whereas the error path above joins lines with
                // no separator.
                sb.append(line).append("\n");
            }

            reader.close();

            String responseOutput = sb.toString();

            fileInputStream.close();

            outputStream.flush();
            outputStream.close();

            SerializableLogWrapper.debug("file uploaded", "HttpBasicService");
            decrementActiveCalls();

            return new LSHttpResponse(responseOutput, null, null, responseCode);
        } catch (Exception e) {
            // Any failure in upload yields error code -5; responseCode stays 0 if the request
            // never got a status.
            ErrorLogger.error("file not uploaded", "HttpBasicService");
            ErrorLogger.error("API- " + NetworkUtils.maskUrl(url) + ", Trace-" + Log.getStackTraceString(e),
                    "HttpBasicService");
            decrementActiveCalls();
            LSError error = new LSError(-5, e.getLocalizedMessage());
            LSHttpResponse response = new LSHttpResponse(responseData, error, null, responseCode);
            response.setException(e);
            return response;
        }
    }

    /**
     * Writes one text part (headers, blank line, value, then a delimiter line); an IOException is
     * logged and swallowed, so the upload carries on.
     */
    private void writeFormPart(DataOutputStream outputStream, String name, String value) {
        if (name == null || value == null) return;

        try {
            outputStream.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END);
            outputStream.writeBytes("Content-Type: text/plain;charset=UTF-8" + LINE_END);
            // The value is sent as UTF-8 and Content-Length counts those bytes.
            byte[] valueBytes = value.getBytes(StandardCharsets.UTF_8);
            // Counts UTF-8 bytes rather than chars: "é" has length 1 but gives Content-Length 2.
            outputStream.writeBytes("Content-Length: " + valueBytes.length + LINE_END);
            outputStream.writeBytes(LINE_END);
            outputStream.write(valueBytes);
            outputStream.writeBytes(LINE_END);
            outputStream.writeBytes(BOUNDARY_PREFIX + boundary + LINE_END);
        } catch (IOException e) {
            SerializableLogWrapper.info(e.getMessage(), "HttpBasicService");
        }
    }

    /**
     * Locks the static LOCK rather than this instance because the counter is shared by all
     * instances.
     */
    private void incrementActiveCalls() {
        synchronized (LOCK) {
            activeCalls++;
        }
    }

    private void decrementActiveCalls() {
        synchronized (LOCK) {
            activeCalls--;
        }
    }

    /**
     * Returns an empty string if formatting the trace itself throws, so logging cannot fail the
     * caller.
     */
    private String getStackTrace(Exception exception) {
        String stackTrace = "";
        try {
            stackTrace = Log.getStackTraceString(exception);
        } catch (Exception e) {
        }
        return stackTrace;
    }
}
