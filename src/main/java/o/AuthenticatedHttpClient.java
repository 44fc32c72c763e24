package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.login.loginNew.headers.LSResponseHeaders;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import core.LoginDetailsStore;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decorates an {@link HttpClient} with authentication support.
 *
 * <p>Every request carries the current authorization header, and the authorization value
 * returned in a response is persisted. On a 401 response the auth key is reloaded and,
 * unless an authentication error is returned, the request is retried once.</p>
 */
public final class AuthenticatedHttpClient implements HttpClient {

    private final Context context;
    private final HttpClient delegate;

    /**
     * Default HTTP timeout.
     *
     * <p>All {@code get()} and {@code post()} overloads that do not accept an explicit
     * {@code timeoutSec} argument delegate to the long-form overload using this value.</p>
     */
    private static final long DEFAULT_TIMEOUT_SEC = 30L;

    /** Preference key under which the auth key is persisted. */
    private static final String KEY_AUTH_KEY = "key_mavis_auth_key";

    /** Name of the authorization header, sent with requests and read from responses. */
    private static final String HEADER_AUTHORIZATION = "authorization";

    /**
     * Holder with no members; the marker constructor only forwards to the private one so the
     * single instance below can be created.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Both arguments must be non-null; a failed check names the delegate "baseHttpService".
     */
    public AuthenticatedHttpClient(Context context, HttpClient delegate) {
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(delegate, "baseHttpService");

        this.context = context;
        this.delegate = delegate;
    }

    /**
     * The form the factories use: this client sends no compression header, so the flag is unused.
     */
    public AuthenticatedHttpClient(Context context, HttpClient delegate, Boolean compressionRequired) {
        this(context, delegate);
    }

    /**
     * Stores a key the loader got; a failed load leaves the stored key as it was.
     */
    private void saveLoadedKey(ClientInfo<String> loaded) {
        if (loaded != null && loaded.getError() == null && !TextUtils.isEmpty(loaded.getData())) {
            saveAuthKey(loaded.getData());
        }
    }

    // ── Public API ────────────────────────────────────────────────────────────────

    /**
     * Performs a GET request with default headers and the default timeout.
     *
     * @param url full URL to GET
     * @return HTTP response
     */
    @Override
    public LSHttpResponse get(String url) {
        Intrinsics.checkNotNull(url, "url");
        return execute(RequestType.REQUEST_TYPE_GET, url, null, null, DEFAULT_TIMEOUT_SEC);
    }

    /**
     * Performs a GET request with custom headers and the default timeout.
     *
     * @param url     full URL to GET
     * @param headers optional custom headers to include in the request
     * @return HTTP response
     */
    @Override
    public LSHttpResponse get(String url, List<Device> headers) {
        Intrinsics.checkNotNull(url, "url");
        return execute(RequestType.REQUEST_TYPE_GET, url, null, headers, DEFAULT_TIMEOUT_SEC);
    }

    /**
     * Performs a GET request with custom headers and an explicit timeout.
     *
     * @param url        full URL to GET
     * @param headers    optional custom headers to include in the request
     * @param timeoutSec request timeout
     * @return HTTP response
     */
    @Override
    public LSHttpResponse get(String url, List<Device> headers, long timeoutSec) {
        Intrinsics.checkNotNull(url, "url");
        return execute(RequestType.REQUEST_TYPE_GET, url, null, headers, timeoutSec);
    }

    /**
     * Performs a POST request with the given body and default headers/timeout.
     *
     * @param url  full URL to POST to
     * @param body request body string
     * @return HTTP response
     */
    @Override
    public LSHttpResponse post(String url, String body) {
        Intrinsics.checkNotNull(url, "url");
        return execute(RequestType.REQUEST_TYPE_POST, url, body, null, DEFAULT_TIMEOUT_SEC);
    }

    /**
     * Performs a POST request with the given body and an explicit timeout.
     *
     * @param url        full URL to POST to
     * @param body       request body string
     * @param timeoutSec request timeout
     * @return HTTP response
     */
    @Override
    public LSHttpResponse post(String url, String body, long timeoutSec) {
        Intrinsics.checkNotNull(url, "url");
        return execute(RequestType.REQUEST_TYPE_POST, url, body, null, timeoutSec);
    }

    /**
     * Performs a POST request with the given body and custom headers using the default timeout.
     *
     * @param url     full URL to POST to
     * @param body    request body string
     * @param headers optional custom headers to include in the request
     * @return HTTP response
     */
    @Override
    public LSHttpResponse post(String url, String body, List<Device> headers) {
        Intrinsics.checkNotNull(url, "url");
        return execute(RequestType.REQUEST_TYPE_POST, url, body, headers, DEFAULT_TIMEOUT_SEC);
    }

    /**
     * Performs a POST request with the given body, custom headers, and an explicit timeout.
     *
     * @param url        full URL to POST to
     * @param body       request body string
     * @param headers    optional custom headers to include in the request
     * @param timeoutSec request timeout
     * @return HTTP response
     */
    @Override
    public LSHttpResponse post(String url, String body, List<Device> headers, long timeoutSec) {
        Intrinsics.checkNotNull(url, "url");
        return execute(RequestType.REQUEST_TYPE_POST, url, body, headers, timeoutSec);
    }

    /**
     * Performs a file upload, retrying once on 401 with a refreshed auth key.
     *
     * @param file        the file to upload
     * @param url         upload endpoint URL
     * @param headers     optional custom headers
     * @param formParams  additional upload parameters passed to the delegate
     * @param callback    upload callback passed to the delegate
     * @return HTTP response
     */
    @Override
    public LSHttpResponse upload(
            FileData file,
            String url,
            List<Device> headers,
            List<FormPart> formParams,
            UploadCallback callback
    ) {
        Intrinsics.checkNotNull(url, "url");
        // With no base URL configured, nothing is sent and no auth key is loaded. The caller gets
        // an error with code 0 and a null message.
        if (TextUtils.isEmpty(LoginDetailsStore.getInstance().getAuthBaseUrl(context))) {
            return new LSHttpResponse(new LSError(0, null));
        }
        // The list is fresh for each call, so applyAuthHeader can update it in place for the
        // retry.
        List<Device> finalHeaders = withDefaultHeaders(headers);

        LSHttpResponse response = delegate.upload(file, url, finalHeaders, formParams, callback);

        String errorType = extractErrorType(response);
        if (errorType != null) {
            // A non-null error from the check ends the call with that error; no retry is made and
            // no key is stored.
            ClientInfo<Boolean> authCheck = checkAuthError(errorType, url);
            if (authCheck.getError() != null) {
                return new LSHttpResponse(authCheck.getError());
            }
            applyAuthHeader(finalHeaders);
            // Only the retried response is passed through checkErrorResponse. The first response
            // is returned as is unless it was a 401.
            response = checkErrorResponse(delegate.upload(file, url, finalHeaders, formParams, callback));
        }
        // The response may be null, for example when the delegate returns null.
        if (response != null) {
            storeAuthKey(response.getResponseHeaders());
        }
        return response;
    }

    // ── Core orchestration ────────────────────────────────────────────────────────

    /**
     * Orchestrates authentication fallback. On 401:
     * <ol>
     *   <li>Validates the error type via {@link #checkAuthError}.</li>
     *   <li>If an error is produced, returns it directly.</li>
     *   <li>Otherwise refreshes the auth header and retries once.</li>
     * </ol>
     *
     * @param method     HTTP method to use on each attempt
     * @param url        target endpoint URL
     * @param body       optional request body (POST)
     * @param headers    optional custom headers; defaults are appended automatically
     * @param timeoutSec request timeout
     * @return HTTP response after at most one auth retry
     */
    private LSHttpResponse execute(
            RequestType method,
            String url,
            String body,
            List<Device> headers,
            long timeoutSec
    ) {
        // Checked before withDefaultHeaders, because building the headers can run AuthKeyLoader
        // synchronously.
        if (TextUtils.isEmpty(LoginDetailsStore.getInstance().getAuthBaseUrl(context))) {
            return new LSHttpResponse(new LSError(0, null));
        }
        // Caller headers come first and the default authorization header is appended. If the
        // caller also sends "authorization", both entries are sent.
        List<Device> finalHeaders = withDefaultHeaders(headers);

        /* ── First attempt ─────────────────────────────────────────────────── */
        LSHttpResponse response = dispatch(method, url, body, finalHeaders, timeoutSec);

        /* ── Auth error check ───────────────────────────────────────────────── */
        String errorType = extractErrorType(response);
        if (errorType != null) {
            ClientInfo<Boolean> authCheck = checkAuthError(errorType, url);
            if (authCheck.getError() != null) {
                return new LSHttpResponse(authCheck.getError());
            }

            /* ── Retry once with freshly applied auth header ────────────────── */
            applyAuthHeader(finalHeaders);
            // Only the retried response is passed through checkErrorResponse. A body reporting a
            // known error code becomes an authentication error here.
            response = checkErrorResponse(dispatch(method, url, body, finalHeaders, timeoutSec));
        }
        if (response != null) {
            // The authorization value in the final response replaces the stored key, so the next
            // call's defaultHeaders sends it. A null response stores nothing.
            storeAuthKey(response.getResponseHeaders());
        }
        return response;
    }

    /**
     * Merges the caller-supplied {@code headers} with {@link #defaultHeaders()}.
     *
     * @param headers nullable caller headers
     * @return merged, non-null list
     */
    private List<Device> withDefaultHeaders(List<Device> headers) {
        // Caller Device objects are added by reference, so applyAuthHeader can change a
        // caller-supplied authorization entry too.
        List<Device> result = new ArrayList<Device>();
        if (headers != null) {
            result.addAll(headers);
        }
        result.addAll(defaultHeaders());
        return result;
    }

    /**
     * Persists the first authorization value contained in the given response headers.
     *
     * @param responseHeaders response headers, possibly null or empty
     */
    @SuppressWarnings("unchecked")
    private void storeAuthKey(LSResponseHeaders responseHeaders) {
        if (responseHeaders != null && responseHeaders.getHeaders() != null) {
            // Only the entry stored under exactly "authorization" is read; with several values,
            // only the first is saved.
            List<String> authorizationValues = responseHeaders.getHeaders().get(HEADER_AUTHORIZATION);
            if (authorizationValues != null && !(authorizationValues.isEmpty())) {
                saveAuthKey(authorizationValues.get(0));
            }
        }
    }

    // ── Header helpers ────────────────────────────────────────────────────────────

    /**
     * Returns the default header list containing the current auth key.
     *
     * <p>If the key is empty, runs {@link AuthKeyLoader} synchronously to refresh it.</p>
     *
     * @return list with the authorization header, or an empty list if no key is available
     */
    private List<Device> defaultHeaders() {
        List<Device> headers = new ArrayList<Device>();
        // A null or empty key triggers one synchronous load; an empty result after that sends the
        // request with no authorization header.
        String key = loadAuthKey();
        if (TextUtils.isEmpty(key)) {
            ClientInfo<String> loaded = new AuthKeyLoader(context).load();
            // The loaded result is saved before loadAuthKey runs again, because loadAuthKey reads
            // it back from that store.
            saveLoadedKey(loaded);
            key = loadAuthKey();
        }
        if (!TextUtils.isEmpty(key)) {
            headers.add(new Device(HEADER_AUTHORIZATION, key));
        }
        return headers;
    }

    // ── Key persistence ───────────────────────────────────────────────────────────

    /**
     * Persists the auth key under {@link #KEY_AUTH_KEY} in the login details preferences.
     *
     * @param key the auth key value to persist
     */
    private void saveAuthKey(String key) {
        // A failed write is ignored; the request that received the key still completes, but later
        // requests may send the previous key.
        try {
            new PreferenceStore(context, "LOGIN_DETAILS")
                    .putString(KEY_AUTH_KEY, key);
        } catch (Exception ignored) {
            /* Non-critical — proceed without persisting */
        }
    }

    /**
     * Retrieves the stored auth key.
     *
     * @return the stored token, or {@code null} if absent or on failure
     */
    private String loadAuthKey() {
        try {
            // Any exception while reading is reported as null, which callers treat the same as no
            // key.
            return new PreferenceStore(context, "LOGIN_DETAILS").getString(KEY_AUTH_KEY, null);
        } catch (Exception e) {
            return null;
        }
    }

    // ── Auth error checking ───────────────────────────────────────────────────────

    /**
     * Handles an auth error reported for a request.
     *
     * <p>For the invalid-access error type a fresh key is loaded and stored first.
     * An authentication error is returned unless a fresh key was loaded.</p>
     *
     * @param errorType error type extracted from the 401 response
     * @param url       URL of the failed request
     * @return {@link ClientInfo} carrying {@code false} and an authentication error, or
     *         {@code true} and no error when the request may be retried
     */
    private ClientInfo<Boolean> checkAuthError(String errorType, String url) {
        /* Only attempt refresh for the specific invalid-key exception */
        if (Intrinsics.areEqual((Object) errorType, (Object) "MXInvalidAccessDetailsException")) {

            /* Re-run AuthKeyLoader to obtain a fresh key */
            ClientInfo<String> freshKey = new AuthKeyLoader(context).load();
            saveLoadedKey(freshKey);

            // Reading back after the save shows whether the reload produced a key.
            if (loadAuthKey() == null) {
                LSError error = new LSError(LSError.ERROR_CODE_AUTHENTICATION_ERROR, "Authentication Error!");
                return new ClientInfo<Boolean>(false, error);
            }
            if (freshKey != null && freshKey.getError() == null && !TextUtils.isEmpty(freshKey.getData())) {
                return new ClientInfo<Boolean>(true, null);
            }
        }

        LSError error = new LSError(LSError.ERROR_CODE_AUTHENTICATION_ERROR, "Authentication Error!");
        return new ClientInfo<Boolean>(false, error);
    }

    /**
     * Returns {@code "MXInvalidAccessDetailsException"} for a 401 response;
     * {@code null} for any other response.
     *
     * @param response HTTP response from a previous request attempt
     * @return the error type on 401, or {@code null}
     */
    private String extractErrorType(LSHttpResponse response) {
        // Every 401 maps to the same type, so checkAuthError always takes its reload path for it.
        // Any other status, including a null response, skips the auth handling.
        if (response != null && response.getResponseCode() == 401) {
            return "MXInvalidAccessDetailsException";
        }
        return null;
    }

    /**
     * Converts a response whose body reports an "Error" or "Failure" status together with
     * a known error code into an authentication error.
     *
     * @param lsHttpResponse original HTTP response from the underlying client
     * @return the original response, or a new {@link LSHttpResponse} wrapping {@link LSError}
     */
    private LSHttpResponse checkErrorResponse(LSHttpResponse lsHttpResponse) {
        // A null response passes through unchanged.
        if (lsHttpResponse == null) return lsHttpResponse;
        try {
            // A body containing both markers is parsed as the exception shape; any other body is
            // tried as the failure shape below. A null body throws here, and the catch returns the
            // original response.
            if (lsHttpResponse.getResponse().contains("ExceptionType")
                    && lsHttpResponse.getResponse().contains("ExceptionMessage")) {
                Gson gson = new Gson();
                // A null parse result or any parse exception keeps the original response.
                ExceptionPayload createExceptionResponse = GsonInstrumentation.fromJson(gson, lsHttpResponse.getResponse(), ExceptionPayload.class);
                if (createExceptionResponse == null) {
                    return lsHttpResponse;
                }
                // Both fields must be present. The first must equal "Error", ignoring case, and
                // the second must appear in ExceptionTypes.getNames().
                if (createExceptionResponse.getExceptionType() != null &&
                        createExceptionResponse.getExceptionMessage() != null &&
                        createExceptionResponse.getExceptionType().equalsIgnoreCase("Error") &&
                        ExceptionTypes.getNames().contains(createExceptionResponse.getExceptionMessage())) {
                    LSError lserror = new LSError(LSError.ERROR_CODE_AUTHENTICATION_ERROR, "Authentication Error!");
                    // Empty body and code -1 mark this as a locally built authentication error
                    // rather than a server reply.
                    return new LSHttpResponse("", lserror, null, -1);
                }
                return lsHttpResponse;
            }
            Gson gson = new Gson();
            StatusPayload failurePayload = GsonInstrumentation.fromJson(gson, lsHttpResponse.getResponse(), StatusPayload.class);
            if (failurePayload == null) {
                return lsHttpResponse;
            }
            // Same rule as the exception shape, but the status must equal "Failure", ignoring
            // case.
            if (failurePayload.getStatus() != null &&
                    failurePayload.getErrorCode() != null &&
                    failurePayload.getStatus().equalsIgnoreCase("Failure") &&
                    ExceptionTypes.getNames().contains(failurePayload.getErrorCode())) {
                LSError lserror = new LSError(LSError.ERROR_CODE_AUTHENTICATION_ERROR, "Authentication Error!");
                return new LSHttpResponse("", lserror, null, -1);
            }
        } catch (Exception e) {
            /* Non-critical — proceed with original response */
        }
        return lsHttpResponse;
    }

    /**
     * Dispatches a single HTTP request and returns the raw {@link LSHttpResponse}.
     *
     * @param method     GET or POST
     * @param url        target endpoint URL
     * @param body       request body for POST requests
     * @param headers    full header list including the authorization header
     * @param timeoutSec request timeout
     * @return raw HTTP response, or {@code null} for any other method
     */
    private LSHttpResponse dispatch(
            RequestType method,
            String url,
            String body,
            List<Device> headers,
            long timeoutSec
    ) {
        // Only GET and POST reach the delegate; any other method gives null, which execute neither
        // retries nor uses to store a key.
        if (method == RequestType.REQUEST_TYPE_GET) {
            return delegate.get(url, headers, timeoutSec);
        } else if (method == RequestType.REQUEST_TYPE_POST) {
            return delegate.post(url, body, headers, timeoutSec);
        } else {
            return null;
        }
    }

    // ── Auth key updater ──────────────────────────────────────────────────────────

    /**
     * Replaces the authorization value in {@code headers} in-place with the
     * freshly loaded key from {@link AuthKeyLoader}, so that the retried
     * request picks up the new token without rebuilding the list.
     *
     * @param headers mutable header list to update in-place
     */
    private void applyAuthHeader(List<Device> headers) {
        /* Re-run AuthKeyLoader and store the result */
        ClientInfo<String> freshKey = new AuthKeyLoader(context).load();
        // Saved before the re-read so that loadAuthKey sees the fresh result.
        saveLoadedKey(freshKey);

        // The key may be null, and it is then written into the header as is.
        String key = loadAuthKey();
        for (Device h : headers) {
            // The header name must match "authorization" exactly. ICustomTabsCallback() must not
            // return null, because equals is called on its result.
            if (h.getName().equals(HEADER_AUTHORIZATION)) {
                // Updates the Device in place; the retry reuses the same list object.
                h.setValue(key);
            }
        }
    }
}
