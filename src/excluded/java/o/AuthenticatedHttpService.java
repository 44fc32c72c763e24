/*
 * Wraps another HttpService so that every GET, POST and file upload carries session headers and
 * recovers once from an expired token. sendRequest and uploadFile follow the same path: refuse
 * when no auth key is stored, merge the caller's headers with the defaults from
 * buildDefaultDevices, and call the delegate. On a 401 they run handleTokenExpired, patch the
 * header list and retry once, passing the retry through checkErrorResponse. Any Authorization
 * value in the final response is saved to the LOGIN_DETAILS preferences, and buildDefaultDevices
 * reads it back for the next request.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.login.loginNew.headers.LSResponseHeaders;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AuthenticatedHttpService implements HttpService {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final HttpService delegate;
    /**
     * Used by every overload that takes no timeout argument; the value 30 is passed unchanged to
     * the delegate.
     */
    private final long timeoutMs;
    private final String authHeaderName;
    private final String sourceName;

    public AuthenticatedHttpService(Context context, HttpService baseHttpService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseHttpService, "baseHttpService");
        this.context = context;
        this.delegate = baseHttpService;
        this.timeoutMs = 30L;
        this.authHeaderName = "Authorization";
        this.sourceName = "source";
    }

    @Override
    public LSHttpResponse get(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return sendRequest(RequestType.REQUEST_TYPE_GET, url, null, null, this.timeoutMs);
    }

    @Override
    public LSHttpResponse get(String url, List<? extends HttpHeader> headers) {
        Intrinsics.checkNotNullParameter(url, "url");
        return sendRequest(RequestType.REQUEST_TYPE_GET, url, null, headers, this.timeoutMs);
    }

    @Override
    public LSHttpResponse get(String url, List<? extends HttpHeader> headers, long timeoutMs) {
        Intrinsics.checkNotNullParameter(url, "url");
        return sendRequest(RequestType.REQUEST_TYPE_GET, url, null, headers, timeoutMs);
    }

    @Override
    public LSHttpResponse post(String url, String bodyJson) {
        Intrinsics.checkNotNullParameter(url, "url");
        return sendRequest(RequestType.REQUEST_TYPE_POST, url, bodyJson, null, this.timeoutMs);
    }

    @Override
    public LSHttpResponse post(String url, String bodyJson, long timeoutMs) {
        Intrinsics.checkNotNullParameter(url, "url");
        return sendRequest(RequestType.REQUEST_TYPE_POST, url, bodyJson, null, timeoutMs);
    }

    @Override
    public LSHttpResponse post(String url, String bodyJson, List<? extends HttpHeader> headers) {
        Intrinsics.checkNotNullParameter(url, "url");
        return sendRequest(RequestType.REQUEST_TYPE_POST, url, bodyJson, headers, this.timeoutMs);
    }

    @Override
    public LSHttpResponse post(String url, String bodyJson, List<? extends HttpHeader> headers, long timeoutMs) {
        Intrinsics.checkNotNullParameter(url, "url");
        return sendRequest(RequestType.REQUEST_TYPE_POST, url, bodyJson, headers, timeoutMs);
    }

    @Override
    public LSHttpResponse uploadFile(FileData fileData, String url, List<? extends HttpHeader> fileHeaders, List<? extends UploadPart> descriptors, UploadProgressListener progressListener) {
        Intrinsics.checkNotNullParameter(url, "url");
        // With no stored auth key, nothing is sent and the caller gets an error with code 0 and a
        // null message.
        if (TextUtils.isEmpty((CharSequence) BaseURL.getInstance(this.context).getAuthKey(this.context))) {
            return new LSHttpResponse(new LSError(0, null));
        }
        ArrayList headers = mergeDevices(fileHeaders);
        HttpService delegateRef = this.delegate;
        List<HttpHeader> headerList = headers;
        LSHttpResponse response = delegateRef.uploadFile(fileData, url, headerList, descriptors, progressListener);
        String token = tokenExpiredMarker(response);
        if (token != null) {
            DataResult<Boolean> info = handleTokenExpired(token, url);
            if (info.getError() != null) {
                return new LSHttpResponse(info.getError());
            }
            // headers and headerList are the same list, so removing the Authorization entry here
            // also removes it from the list used for the retry.
            removeDevice(headers, this.authHeaderName);
            setAuthKey(headerList);
            response = checkErrorResponse(this.delegate.uploadFile(fileData, url, headerList, descriptors, progressListener));
        }
        if (response != null) {
            // The retry response may be null after checkErrorResponse; only a non-null response
            // can hand a new Authorization value to storage.
            storeAuthorization(response.getHeaders());
        }
        return response;
    }

    /**
     * Shared by all the get and post overloads. A null headers list means only the default headers
     * are sent.
     */
    private final LSHttpResponse sendRequest(RequestType method, String url, String bodyJson, List<? extends HttpHeader> headers, long timeoutMs) {
        if (TextUtils.isEmpty((CharSequence) BaseURL.getInstance(this.context).getAuthKey(this.context))) {
            return new LSHttpResponse(new LSError(0, null));
        }
        ArrayList mergedHeaders = mergeDevices(headers);
        List<HttpHeader> headerList = mergedHeaders;
        // An unsupported method gives a null response here; tokenExpiredMarker then returns null,
        // so no retry happens and null is returned.
        LSHttpResponse response = dispatchRequest(method, url, headerList, timeoutMs, bodyJson);
        String token = tokenExpiredMarker(response);
        if (token != null) {
            // A refresh failure or a logout ends the call with that error and skips the retry.
            DataResult<Boolean> info = handleTokenExpired(token, url);
            if (info.getError() != null) {
                return new LSHttpResponse(info.getError());
            }
            // The retry goes out without an Authorization header and with the auth-key header
            // rewritten in place to the value stored after the refresh.
            removeDevice(mergedHeaders, this.authHeaderName);
            setAuthKey(headerList);
            response = checkErrorResponse(dispatchRequest(method, url, headerList, timeoutMs, bodyJson));
        }
        if (response != null) {
            storeAuthorization(response.getHeaders());
        }
        return response;
    }

    /**
     * Caller headers come first and the defaults follow; duplicates are kept. For example, one
     * caller header plus a stored token gives five entries, or four when no token is stored.
     */
    private final ArrayList<HttpHeader> mergeDevices(List<? extends HttpHeader> headers) {
        ArrayList list = new ArrayList();
        if (headers != null) {
            list.addAll(headers);
        }
        list.addAll(buildDefaultDevices());
        return list;
    }

    private final void storeAuthorization(LSResponseHeaders headers) {
        // Only the first value of the Authorization response header is saved; a missing map,
        // missing key or empty list leaves the stored token untouched.
        if (headers != null && headers.getHeaderMap() != null) {
            List list1 = (List) headers.getHeaderMap().get(this.authHeaderName);
            if (!(list1 == null || list1.isEmpty())) {
                Object value = list1.get(0);
                Intrinsics.checkNotNullExpressionValue(value, "authorizationValues[0]");
                saveToken((String) value);
            }
        }
    }

    /**
     * Always adds the source header and the auth-key and region headers, even when their values
     * are null. The Authorization header is added only when a non-empty token is stored.
     */
    private final List<HttpHeader> buildDefaultDevices() {
        ArrayList defaults = new ArrayList();
        defaults.add(new HttpHeader(this.sourceName, "mobile"));
        String token = loadToken();
        CharSequence sequence = token;
        if (sequence != null && sequence.length() != 0) {
            defaults.add(new HttpHeader(this.authHeaderName, token));
        }
        String authKey = BaseURL.getInstance(this.context).getAuthKey(this.context);
        defaults.add(new HttpHeader("x-LSQ-Mobile-AuthKey", authKey));
        defaults.add(new HttpHeader("x-LSQ-Mobile-RegionId", getRegionId()));
        return defaults;
    }

    private final void saveToken(String token) {
        try {
            // Write failures are ignored, so the previous token stays in use.
            PreferenceStore store = new PreferenceStore(this.context, "LOGIN_DETAILS");
            store.putString("spKeyFieldSalesAuthorization", token);
        } catch (Exception e) {
        }
    }

    private final String loadToken() {
        try {
            PreferenceStore store = new PreferenceStore(this.context, "LOGIN_DETAILS");
            // A failed read yields null, which means buildDefaultDevices leaves out the
            // Authorization header.
            return store.getString("spKeyFieldSalesAuthorization");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns success (true, no error) when the caller may retry. Any refresh status other than 2
     * counts as success. With status 2, the two recognised exception types lead to a soft logout
     * and an error with code 0; any other type, or a marker other than the expired-token one,
     * gives error code 1 with "Authentication Error!".
     */
    private final DataResult<Boolean> handleTokenExpired(String tokenExpiredStatus, String url) {
        if (Intrinsics.areEqual(tokenExpiredStatus, "MXMobileTokenExpiredException")) {
            AppLogger.logException("Token expires/mismatch exception found", "HttpServiceFieldSalesAP");
            BaseURL baseUrl = BaseURL.getInstance(this.context);
            Context context = this.context;
            // The refresh is given the auth key that is currently stored; setAuthKey later reads
            // the key again, after the refresh.
            BaseURL.TokenBeforeExpiry result = baseUrl.refreshToken(context, BaseURL.getInstance(context).getAuthKey(this.context));
            if (result.getStatus() != 2) {
                return new DataResult<Boolean>(true, null);
            }
            if (Intrinsics.areEqual(result.getExceptionType(), "MXMobileRefreshedTokenExpired")) {
                AppLogger.logInfo("callApi MX_MOBILE_REFRESHED_TOKEN_EXPIRED to  doLogoutAndReturn URL " + UrlUtils.toLogString(url), "HttpServiceFieldSalesAP");
                return logoutAndReturn();
            }
            if (Intrinsics.areEqual(result.getExceptionType(), "MXMobileRequestExpiredException")) {
                AppLogger.logInfo("uploadFile MX_MOBILE_REQUEST_EXPIRE_EXCEPTION to  doLogoutAndReturn URL " + UrlUtils.toLogString(url), "HttpServiceFieldSalesAP");
                // Title and message for the request-expired logout are read from string resources.
                String requestExpiredTitle = ResourceUtils.fromXML(this.context, 2131887954);
                Intrinsics.checkNotNullExpressionValue(requestExpiredTitle, "fromXML(\n               …                        )");
                String requestExpiredMessage = ResourceUtils.fromXML(this.context, 2131887953);
                Intrinsics.checkNotNullExpressionValue(requestExpiredMessage, "fromXML(context, R.string.request_expired_message)");
                return logoutWithMessage(requestExpiredTitle, requestExpiredMessage);
            }
        }
        LSError error = new LSError(1, "Authentication Error!");
        return new DataResult<Boolean>(false, error);
    }

    // An HTTP 401 is treated as an expired token.
    private final String tokenExpiredMarker(LSHttpResponse response) {
        return response != null && response.getStatusCode() == 401 ? "MXMobileTokenExpiredException" : null;
    }

    // Turns an authentication failure reported in the response body into an error response.
    private final LSHttpResponse checkErrorResponse(LSHttpResponse lsHttpResponse) {
        // Applied only to the response of the retry. A null body throws inside the try, and the
        // original response is returned.
        if (lsHttpResponse == null) {
            return lsHttpResponse;
        }
        try {
            String body = lsHttpResponse.getResponse();
            Intrinsics.checkNotNullExpressionValue(body, "lsHttpResponse.response");
            // A body holding both "ExceptionType" and "ExceptionMessage" is parsed as
            // ExceptionPayload and must have status "Error"; any other body is parsed as
            // FailurePayload and must have status "Failure". Both status checks ignore case.
            if (StringsKt.contains$default((CharSequence) body, (CharSequence) "ExceptionType", (boolean) false, (int) 2, null) && StringsKt.contains$default((CharSequence) lsHttpResponse.getResponse(), (CharSequence) "ExceptionMessage", (boolean) false, (int) 2, null)) {
                Gson gson = new Gson();
                String json = lsHttpResponse.getResponse();
                ExceptionPayload exceptionPayload = (ExceptionPayload) (!(gson instanceof Gson) ? gson.fromJson(json, ExceptionPayload.class) : GsonInstrumentation.fromJson(gson, json, ExceptionPayload.class));
                if (exceptionPayload == null) {
                    return lsHttpResponse;
                }
                ExceptionPayload it = exceptionPayload;
                // An auth error becomes a response with an empty body, error code 1 and status
                // code -1, which replaces what the server sent.
                if (!(it.getStatus() == null || it.getExceptionType() == null) && StringsKt.equals(it.getStatus(), "Error", (boolean) true) && AuthErrorTypes.getAll().contains(it.getExceptionType())) {
                    LSError lsError = new LSError(1, "Authentication Error!");
                    return new LSHttpResponse("", lsError, null, -1);
                }
            } else {
                Gson gson = new Gson();
                String json = lsHttpResponse.getResponse();
                FailurePayload value = (FailurePayload) (!(gson instanceof Gson) ? gson.fromJson(json, FailurePayload.class) : GsonInstrumentation.fromJson(gson, json, FailurePayload.class));
                if (value == null) {
                    return lsHttpResponse;
                }
                FailurePayload it = value;
                if (!(it.getStatus() == null || it.getExceptionType() == null) && StringsKt.equals(it.getStatus(), "Failure", (boolean) true) && AuthErrorTypes.getAll().contains(it.getExceptionType())) {
                    LSError lsError = new LSError(1, "Authentication Error!");
                    return new LSHttpResponse("", lsError, null, -1);
                }
            }
        } catch (Exception e) {
        }
        // Reached when the body does not match or cannot be parsed; parse exceptions are
        // swallowed.
        return lsHttpResponse;
    }

    private final LSHttpResponse dispatchRequest(RequestType method, String url, List<? extends HttpHeader> headers, long timeoutMs, String bodyJson) {
        // Only GET and POST are routed to the delegate; any other method type returns null.
        if (method == RequestType.REQUEST_TYPE_GET) {
            return this.delegate.get(url, headers, timeoutMs);
        }
        if (method == RequestType.REQUEST_TYPE_POST) {
            return this.delegate.post(url, bodyJson, headers, timeoutMs);
        }
        return null;
    }

    private final DataResult<Boolean> logoutAndReturn() {
        AppLogger.logInfo("doLogoutAndReturn to Soft Logout ", "HttpServiceFieldSalesAP");
        // The soft logout runs against the activity that ActivityTracker currently reports, with
        // its title and message taken from string resources.
        BaseURL.getInstance(this.context).softLogout((Context) ActivityTracker.getCurrentActivity(), ResourceUtils.fromXML(this.context, 2131888111), ResourceUtils.fromXML(this.context, 2131888110), null);
        // Code 0 with a null message is the same error a request gets when no auth key is stored.
        LSError error = new LSError(0, null);
        return new DataResult<Boolean>(false, error);
    }

    private final DataResult<Boolean> logoutWithMessage(String title, String message) {
        AppLogger.logInfo("doLogoutAndReturn to Soft Logout ", "HttpServiceFieldSalesAP");
        BaseURL.getInstance(this.context).softLogout((Context) ActivityTracker.getCurrentActivity(), title, message, null);
        LSError error = new LSError(0, null);
        return new DataResult<Boolean>(false, error);
    }

    /**
     * Returns null when there are no user details or the region is empty, after logging which case
     * happened. The region header is then sent with a null value.
     */
    private final String getRegionId() {
        UserDetails userDetailsResponseComplete = SessionManager.getInstance().getUserDetails();
        if (userDetailsResponseComplete == null) {
            ErrorLogger.logError("User details is null in getRegionId", "HttpServiceFieldSalesAP");
            return null;
        }
        String regionId = userDetailsResponseComplete.getRegionId();
        if (TextUtils.isEmpty((CharSequence) regionId)) {
            ErrorLogger.logError("RegionId is empty or null in getRegionId", "HttpServiceFieldSalesAP");
            return null;
        }
        return regionId;
    }

    /**
     * Changes the matching HttpHeader object itself rather than the list. The name match ignores
     * case, and only the first match is updated.
     */
    private final void setAuthKey(List<? extends HttpHeader> headers) {
        Iterator<? extends HttpHeader> iterator = headers.iterator();

        while (iterator.hasNext()) {
            HttpHeader it = iterator.next();
            if (StringsKt.equals(it.getName(), "x-LSQ-Mobile-AuthKey", true)) {
                it.setValue(BaseURL.getInstance(this.context).getAuthKey(this.context));
                break;
            }
        }

    }

    /**
     * The name match here is exact and case-sensitive, and only the first matching header is
     * removed.
     */
    private final void removeDevice(ArrayList<HttpHeader> devices, String keyToRemove) {
        HttpHeader match = null;
        for (HttpHeader it : devices) {
            if (it.getName().equals(keyToRemove)) {
                match = it;
                break;
            }
        }

        if (match != null) {
            devices.remove(match);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Deletes the stored Authorization token; after that, buildDefaultDevices sends no
         * Authorization header until a response brings a new one. Failures are ignored.
         */
        public final void clearToken(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            try {
                PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
                store.remove("spKeyFieldSalesAuthorization");
            } catch (Exception e) {
            }

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
