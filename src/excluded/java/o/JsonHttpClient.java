/*
 * Sends a JSON body by HTTP POST and passes the parsed reply to a callback. post serializes the
 * body, opens a fixed-length streaming connection, lets the caller's configurer adjust it, and
 * writes the bytes. It then calls readResponse, which picks the input or error stream by status
 * code, reads the stream whole, and parses it either as the typed payload or as an error string.
 * The caught failures are reported through callback.onError instead of being thrown: timeouts
 * become "TIMEOUT", unknown hosts become a fixed network-error message, and the rest pass on their
 * exception message.
 */
package o;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;

import org.json.JSONException;

public final class JsonHttpClient {
    public static void post(String url, JsonBodySource bodySource, JsonCallback callback, Type responseType, ConnectionConfigurer configurer) {
        try {
            Preconditions.checkNotNull(bodySource);
            HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(new URL(url).openConnection());
            connection.setDoOutput(true);
            byte[] body = bodySource.toJson().getBytes(Charset.defaultCharset());
            int bodyLength = body.length;
            // Fixed-length streaming needs the exact byte count before writing. The body is
            // encoded with the platform default charset, so the length counts bytes of that
            // encoding, not characters.
            connection.setFixedLengthStreamingMode(bodyLength);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setConnectTimeout(60000);
            // The configurer runs after the defaults, so it can override the content type or
            // timeout. It also runs before the output stream is opened, after which request
            // properties can no longer be set.
            configurer.configure(connection);
            // The buffer is sized to the body, so the single write below fills it exactly once.
            OutputStream out = new BufferedOutputStream(connection.getOutputStream(), bodyLength);
            try {
                out.write(body, 0, bodyLength);
            } catch (Throwable e) {
                try {
                    out.close();
                } catch (Throwable closeError) {
                    ThrowableCompat.addSuppressed(e, closeError);
                }
                throw e;
            }
            out.close();
            readResponse(connection, callback, responseType);
        } catch (SocketTimeoutException e) {
            callback.onError("TIMEOUT");
        } catch (UnknownHostException e2) {
            callback.onError("<<Network Error>>");
        } catch (IOException | JSONException | NullPointerException e3) {
            callback.onError(e3.getMessage());
        }
    }

    private static void readResponse(HttpURLConnection connection, JsonCallback callback, Type responseType) {
        try {
            int responseCode = connection.getResponseCode();
            // Codes 200 through 299 read the normal stream. Every other code reads the error
            // stream.
            InputStream in = isSuccessful(responseCode) ? connection.getInputStream() : connection.getErrorStream();
            StringBuilder builder = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            try {
                String line;
                // readLine strips line terminators, so a multi-line body is joined without
                // separators. This does not change how the JSON parses.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (Throwable e) {
                try {
                    reader.close();
                } catch (Throwable closeError) {
                    ThrowableCompat.addSuppressed(e, closeError);
                }
                throw e;
            }
            reader.close();
            String responseBody = builder.toString();
            if (!isSuccessful(responseCode)) {
                // Error responses carry a plain message instead of the typed payload
                callback.onError((String) JsonConverter.fromJson(responseBody, String.class));
            } else {
                callback.onSuccess((ApiResponse) JsonConverter.fromJson(responseBody, responseType));
            }
        } catch (SocketTimeoutException e) {
            callback.onError("TIMEOUT");
        } catch (IOException | com.google.android.gms.internal.firebase_auth_api.zzvg e2) {
            callback.onError(e2.getMessage());
        } finally {
            // Runs on success and on every caught or uncaught failure, so the connection is always
            // released after reading.
            connection.disconnect();
        }
    }

    private static final boolean isSuccessful(int responseCode) {
        // The range is half-open: 200 counts as success, but 300 and above are handled as errors.
        if (200 <= responseCode && 300 > responseCode) {
            return true;
        }
        return false;
    }
}
