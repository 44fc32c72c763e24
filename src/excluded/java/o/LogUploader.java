/*
 * Uploads a batch of log entries as one gzipped JSON POST and reports whether the server accepted
 * them. upload builds the payload, reads the endpoint URL through a reflective call, and then
 * posts the payload. The POST uses headers that also hold a reflectively read license key. Any
 * failure along the way turns into false, except errors from the reflective lookups, which are
 * rethrown unchecked.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import org.json.JSONObject;

public class LogUploader {

    private final List<LogEntry> logEntries;

    public LogUploader(List<LogEntry> logEntries) {
        this.logEntries = logEntries;
    }

    /**
     * Returns true only when the response parses as JSON with a non-empty "requestId". A null
     * list, an empty payload, or an empty or failed response all give false.
     */
    public boolean upload() {

        try {

            if (this.logEntries == null) {
                return false;
            }

            String logEntriesJson = buildPayload(this.logEntries);
            if (TextUtils.isEmpty(logEntriesJson)) {
                // cannot upload empty logs
                return false;
            }

            String url;
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // the endpoint URL is resolved through reflection
                url = (String) ((Class) ClassRegistry.lookup(10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 16 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("asBinder", new Class[]{}).invoke(null, new Object[]{});
            } catch (Throwable throwable) {
                // Reflective invocation wraps errors, so the underlying cause is rethrown when
                // present.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            String response = postJson(url, logEntriesJson, buildHeaders());
            if (TextUtils.isEmpty(response)) {
                // received empty response
                return false;
            }

            try {
                JSONObject object = new JSONObject(response);
                return !TextUtils.isEmpty(object.optString("requestId"));
            } catch (Exception ex) {
                // A non-empty body that is not JSON is treated as rejected.
                return false;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private String postJson(String url, String postBody, HttpHeaders headers) {

        try {
            // The JSON body is wrapped by gzip(), which matches the Content-Encoding header set in
            // buildHeaders.
            HttpRequest.Builder requestBuilder = new HttpRequest.Builder().url(new URL(url)).headers(headers).post(gzip(HttpBody.create(HttpMediaType.parse("application/json; charset=utf-8"), postBody)));
            HttpRequest request = OkHttp3Instrumentation.build(requestBuilder);

            HttpClient client = buildClient();
            HttpCall call = OkHttp3Instrumentation.newCall(client, request);

            // Any exception, including network errors, gives null, which upload treats as a
            // failure.
            return FirebasePerfOkHttpClient.execute(call).body().string();

        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Wraps a body so that it is gzip-compressed as it is written. The length is reported as -1
     * because the compressed size is known only after writing.
     */
    private HttpBody gzip(final HttpBody body) {
        return new HttpBody() {
            @Override
            public HttpMediaType contentType() {
                return body.contentType();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                // Closing the gzip sink flushes the compressed data and writes the gzip trailer;
                // without it the body would be incomplete.
                gzipSink.close();
            }

            @Override
            public long contentLength() {
                // -1 - we don't know the content length
                return -1;
            }
        };
    }

    /**
     * Besides the license key read from a static field, the headers declare a JSON, gzip-encoded
     * body.
     */
    private HttpHeaders buildHeaders() throws IllegalAccessException, NoSuchFieldException {
        return new HttpHeaders.Builder().add("X-License-Key", (String) ((Class) ClassRegistry.lookup(17 - KeyEvent.normalizeMetaState(0), (char) Drawable.resolveOpacity(0, 0), ViewConfiguration.getTouchSlop() >> 8)).getField("ICustomTabsCallback$Stub").get(null)).add("Content-Type", "application/json").add("Content-Encoding", "gzip").build();
    }

    /**
     * Produces a one-element array: [{"logs": [...], "common": {"attributes": {...}}}]. Each log
     * carries its timestamp, message, tag and id, and the attributes hold user, organisation, app
     * and device details. Any exception returns null, which upload treats as an empty payload.
     */
    private String buildPayload(List<LogEntry> entries) {
        try {
            JsonList messages = new JsonList();

            JsonMap resourceSpans = new JsonMap();

            JsonList logs = new JsonList();
            for (LogEntry entry : entries) {
                JsonMap log = new JsonMap();

                log.putNumber("timestamp", entry.getTimestamp());
                log.putString("message", entry.getMessage());
                log.putString("tag", entry.getTag());
                log.putString("id", entry.getId());

                logs.add(log);
            }

            resourceSpans.putElement("logs", logs);

            JsonMap resource = new JsonMap();

            JsonMap attributes = new JsonMap();

            attributes.putString("source", "Android");
            attributes.putString("user-id", HeaderData.getInstance().getUserId());
            attributes.putString("email-id", HeaderData.getInstance().getEmailId());
            attributes.putString("org-id", HeaderData.getInstance().getOrgId());
            attributes.putString("organisation", HeaderData.getInstance().getOrganisation());
            attributes.putString("app-version", AppInfo.getVersionName(AppContextHolder.getContext()));
            attributes.putString("device-model", Build.MODEL);
            attributes.putNumber("os-version", Build.VERSION.SDK_INT);
            attributes.putString("device-manufacturer", Build.MANUFACTURER);
            attributes.putString("device-id", DeviceIdentity.getDeviceId(AppContextHolder.getContext()));

            resource.putElement("attributes", attributes);

            resourceSpans.putElement("common", resource);

            messages.add(resourceSpans);

            return messages.toString();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * A new client is built for each post, with 60 s connect and 120 s read timeouts and retries
     * on connection failure.
     */
    private HttpClient buildClient() {
        return new HttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is thrown as-is without
        // being declared. The return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
