/*
 * Wraps another HttpClient and adds session authentication around GET, POST and upload calls.
 * Every get and post overload funnels into executeRequest, which refuses to send without a session
 * token, adds auth, region and default headers, appends org and user query parameters, and calls
 * the delegate through dispatchRequest. The response body is then scanned for token errors. An
 * expired or mismatched token triggers one refresh and a single retry, while an invalid session or
 * a matching refresh failure logs the user out and returns a not-logged-in error. upload follows
 * the same refresh rules but gates on isLoggedIn, adds only the auth headers and leaves the URL
 * unchanged.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import common.StringResources;

import java.util.ArrayList;
import java.util.List;

public class HttpServiceLSQAuthDecorator implements HttpClient {

    /**
     * Used to reach the AuthManager instance, string resources and FeatureSupport.
     */
    private final Context context;
    private static final Object LOCK = new Object();
    /**
     * Performs the actual network calls; this class only adjusts headers and the URL and reacts to
     * auth errors around it.
     */
    private final HttpClient delegate;
    /**
     * Must be non-null, because addDefaultHeaders unboxes it inside an && expression.
     */
    private final Boolean compressionEnabled;

    public HttpServiceLSQAuthDecorator(final Context context,
                                       final HttpClient delegate, Boolean compressionEnabled) {
        this.context = context;
        this.delegate = delegate;
        this.compressionEnabled = compressionEnabled;
    }


    /**
     * Overloads without a timeout pass a fixed 30 to the delegate; GET requests carry a null body.
     */
    @Override
    public LSHttpResponse get(String url) {
        LSHttpResponse httpResponse;
        Long timeout = 30L;
        httpResponse = executeRequest(RequestType.REQUEST_TYPE_GET, url, null, timeout, null);
        return httpResponse;
    }

    @Override
    public LSHttpResponse get(String uri, List<Device> headers) {
        LSHttpResponse httpResponse;
        Long timeout = 30L;
        httpResponse = executeRequest(RequestType.REQUEST_TYPE_GET, uri, headers, timeout, null);
        return httpResponse;
    }

    @Override
    public LSHttpResponse get(String uri, List<Device> headers, long timeout) {
        LSHttpResponse httpResponse;
        httpResponse = executeRequest(RequestType.REQUEST_TYPE_GET, uri, headers, timeout, null);
        return httpResponse;
    }

    /**
     * POST overloads without headers pass null, which executeRequest replaces with a new list
     * before adding anything.
     */
    @Override
    public LSHttpResponse post(String uri, String body) {
        LSHttpResponse httpResponse;
        Long timeout = 30L;
        httpResponse = executeRequest(RequestType.REQUEST_TYPE_POST, uri, null, timeout, body);
        return httpResponse;
    }

    @Override
    public LSHttpResponse post(String uri, String reqBody, long timeout) {
        LSHttpResponse httpResponse;
        httpResponse = executeRequest(RequestType.REQUEST_TYPE_POST, uri, null, timeout, reqBody);
        return httpResponse;
    }

    @Override
    public LSHttpResponse post(String uri, String body, List<Device> headers) {
        LSHttpResponse httpResponse;
        Long timeout = 30L;
        httpResponse = executeRequest(RequestType.REQUEST_TYPE_POST, uri, headers, timeout, body);
        return httpResponse;
    }

    @Override
    public LSHttpResponse post(String uri, String reqBody, List<Device> headers, long timeout) {
        LSHttpResponse httpResponse;
        httpResponse = executeRequest(RequestType.REQUEST_TYPE_POST, uri, headers, timeout, reqBody);
        return httpResponse;
    }

    private LSHttpResponse executeRequest(RequestType requestMethod, String url, List<Device>
            headers, long timeout, String body) {
        LSHttpResponse httpResponse = null;

        // A null or empty token returns at once, before any header work, so the delegate is never
        // reached.
        if (TextUtils.isEmpty(AuthManager.getInstance(context).getSessionToken(context))) {
            return new LSHttpResponse(new LSError(LSError.ERROR_CODE_USER_NOT_LOGGED_IN, null));
        }

        // A caller's own list is mutated in place below, so it ends up holding the auth and
        // default headers too.
        if (headers == null) {
            headers = new ArrayList<>();
        }

        // authKey is kept so refreshToken receives the token that was actually sent, not one
        // changed in the meantime.
        String authKey = AuthManager.getInstance(context).getSessionToken(context);
        headers = addAuthHeaders(headers, authKey);
        headers = addDefaultHeaders(headers);
        url = appendAuthParams(url);
        httpResponse = dispatchRequest(requestMethod, url, headers, timeout, body);

        // A null response or null body counts as no error and is returned as it is.
        String errorCode = findErrorType(httpResponse);
        if (errorCode == null) {
            return httpResponse;
        }

        switch (errorCode) {
            // Token is either expired or mismatched
            case "MXMobileTokenExpiredException":
            case "MXMobileTokenMismatchException":
                Logger.debug("Token expires/mismatch exception found", "HttpServiceLSQAuthDecorator");
                AuthManager.AuthResult result = AuthManager.getInstance(context).refreshToken(context, authKey);
                // When the refresh status is 2, only the two listed error codes end in logout; any
                // other code with status 2 skips the header update and retries with the old token.
                if (result.getStatus() == 2) {
                    if (result.getErrorCode().equals("MXMobileRefreshedTokenExpired")) {
                        Logger.info("callApi MX_MOBILE_REFRESHED_TOKEN_EXPIRED to  doLogoutAndReturn URL "
                                + UrlSanitizer.sanitizeUrl(url), "HttpServiceLSQAuthDecorator");
                        return logoutAndReturn();
                    } else if (result.getErrorCode().equals("MXMobileRequestExpiredException")) {
                        Logger.info("uploadFile MX_MOBILE_REQUEST_EXPIRE_EXCEPTION to  doLogoutAndReturn URL "
                                + UrlSanitizer.sanitizeUrl(url), "HttpServiceLSQAuthDecorator");
                        return logoutAndReturn(StringResources.getString(context, R.string
                                        .request_expired_message),
                                StringResources.getString(context, R.string.request_expired_title));
                    }
                } else {
                    // Every other status rewrites the auth header already in the list with the
                    // token AuthManager now holds.
                    updateAuthKeyHeader(headers);
                }
                // Only one retry is made; its result goes through checkAuthError, which turns a
                // remaining auth exception into an authentication error instead of refreshing
                // again.
                httpResponse = dispatchRequest(requestMethod, url, headers, timeout, body);
                return checkAuthError(httpResponse);
            // An invalid session is never retried and always ends in logout.
            case "MXMobileInvalidSessionException":
                Logger.info("callApi MX_MOBILE_INVALID_SESSION_EXCEPTION to  doLogoutAndReturn  " +
                        "URL " + UrlSanitizer.sanitizeUrl(url), "HttpServiceLSQAuthDecorator");
                return logoutAndReturn();
            default:
                return httpResponse;
        }
    }

    /**
     * Token refresh and retry work as in executeRequest, but no default headers or query
     * parameters are added, and the same callback is handed to both the first upload and the
     * retry.
     */
    @Override
    public LSHttpResponse upload(FileData fileData, String uri, List<Device> headers, List<FormPart>
            extraParams, UploadCallback callback) {
        LSHttpResponse httpResponse;

        if (!AuthManager.getInstance(context).isLoggedIn(context)) {
            return new LSHttpResponse(new LSError(LSError.ERROR_CODE_USER_NOT_LOGGED_IN, null));
        }

        if (headers == null) {
            headers = new ArrayList<>();
        }

        String authKey = AuthManager.getInstance(context).getSessionToken(context);
        headers = addAuthHeaders(headers, authKey);
        httpResponse = delegate.upload(fileData, uri, headers, extraParams, callback);

        String errorCode = findErrorType(httpResponse);
        if (errorCode == null) {
            return httpResponse;
        }

        switch (errorCode) {
            // Token is either expired or mismatched
            case "MXMobileTokenExpiredException":
            case "MXMobileTokenMismatchException":
                AuthManager.AuthResult result = AuthManager.getInstance(context).refreshToken(context, authKey);
                if (result.getStatus() == 2) {
                    if (result.getErrorCode().equals("MXMobileRefreshedTokenExpired")) {
                        Logger.info("uploadFile MX_MOBILE_REFRESHED_TOKEN_EXPIRED to  doLogoutAndReturn " +
                                "URL " + UrlSanitizer.sanitizeUrl(uri), "HttpServiceLSQAuthDecorator");
                        return logoutAndReturn();
                    } else if (result.getErrorCode().equals("MXMobileRequestExpiredException")) {
                        Logger.info("uploadFile MX_MOBILE_REQUEST_EXPIRE_EXCEPTION to  doLogoutAndReturn " +
                                "URL " + UrlSanitizer.sanitizeUrl(uri), "HttpServiceLSQAuthDecorator");
                        return logoutAndReturn(StringResources.getString(context, R.string
                                        .request_expired_message),
                                StringResources.getString(context, R.string.request_expired_title));
                    }
                } else {
                    updateAuthKeyHeader(headers);
                }
                httpResponse = delegate.upload(fileData, uri, headers, extraParams, callback);
                return checkAuthError(httpResponse);
            case "MXMobileInvalidSessionException":
                Logger.info("uploadFile MX_MOBILE_INVALID_SESSION_EXCEPTION to  " +
                        "doLogoutAndReturn " +
                        "URL " + UrlSanitizer.sanitizeUrl(uri), "HttpServiceLSQAuthDecorator");
                return logoutAndReturn();
            default:
                return httpResponse;
        }
    }

    /**
     * A null retry response is passed back as null rather than parsed.
     */
    private LSHttpResponse checkAuthError(LSHttpResponse response) {
        if (response == null) return null;
        return detectAuthError(response);
    }

    // Replaces a response that still reports an auth exception with an authentication error
    private LSHttpResponse detectAuthError(LSHttpResponse response) {
        // Two body shapes are recognised: one with ExceptionType and ExceptionMessage, which must
        // have type Error, and otherwise one parsed as StatusPayload, which must have status
        // Failure. Either counts only when its message or error code is in
        // ExceptionTypes.getNames(); both comparisons of type and status ignore case.
        try {
            if (response.getBody().contains("ExceptionType") &&
                    response.getBody().contains("ExceptionMessage")) {
                Gson gson = new Gson();
                // The substring checks do not prove the body is JSON, so Gson may throw here; the
                // catch below then returns the response unchanged.
                ExceptionPayload payload = gson.fromJson(response.getBody(), ExceptionPayload.class);

                if (payload == null) {
                    return response;
                }

                if (payload.getExceptionType() != null && payload.getExceptionMessage() != null) {
                    if (payload.getExceptionType().equalsIgnoreCase("Error") && ExceptionTypes.getNames().contains
                            (payload.getExceptionMessage())) {
                        // The replacement has an empty body and an authentication error, so
                        // callers no longer see the payload of the failed retry.
                        response = new LSHttpResponse("", new LSError(LSError.ERROR_CODE_AUTHENTICATION_ERROR,
                                "Authentication Error!"), null, -1);
                    }
                } else
                    return response;
            } else {
                Gson gson = new Gson();
                // Gson returns null for an empty body, which keeps the original response.
                StatusPayload payload = gson.fromJson(response.getBody(), StatusPayload.class);
                if (payload == null) {
                    return response;
                }

                if (payload.getStatus() != null && payload.getErrorCode() != null) {
                    if (payload.getStatus().equalsIgnoreCase("Failure") && ExceptionTypes.getNames().contains
                            (payload.getErrorCode())) {
                        LSError error = new LSError(LSError.ERROR_CODE_AUTHENTICATION_ERROR,
                                "Authentication Error!");
                        response = new LSHttpResponse("", error, null, -1);
                    }
                } else
                    return response;
            }
        } catch (Exception e) {

        }
        return response;
    }

    private LSHttpResponse dispatchRequest(RequestType requestMethod, String url, List<Device>
            headers, long timeout, String body) {
        LSHttpResponse response = null;
        // Only GET and POST are mapped; any other RequestType yields null, which findErrorType
        // treats as no error.
        if (requestMethod == RequestType.REQUEST_TYPE_GET) {
            response = delegate.get(url, headers, timeout);
        } else if (requestMethod == RequestType.REQUEST_TYPE_POST) {
            response = delegate.post(url, body, headers, timeout);
        }
        return response;
    }

    private String findErrorType(LSHttpResponse response) {
        if (response != null && response.getBody() != null) {
            // The checks run in this order, so a body naming both an invalid session and an
            // expired token is handled as an invalid session and ends in logout. Matching is a
            // plain substring search anywhere in the body.
            if (response.getBody().contains("MXMobileInvalidSessionException")) {
                return "MXMobileInvalidSessionException";
            } else if (response.getBody().contains("MXMobileTokenExpiredException")) {
                return "MXMobileTokenExpiredException";
            } else if (response.getBody().contains("MXMobileTokenMismatchException")) {
                return "MXMobileTokenMismatchException";
            }
        }
        return null;
    }

    /**
     * Headers are appended, not replaced; updateAuthKeyHeader later rewrites only the first header
     * with this name.
     */
    private List<Device> addAuthHeaders(List<Device> headers, String authKey) {
        Device authKeyHeader = new Device();
        authKeyHeader.setName("x-LSQ-Mobile-AuthKey");
        authKeyHeader.setValue(authKey);
        headers.add(authKeyHeader);

        // The region header is left out when user details or the region are missing; getRegionId
        // logs both cases.
        String regionId = getRegionId();
        if (!TextUtils.isEmpty(regionId)) {
            Device regionHeader = new Device();
            regionHeader.setName("x-LSQ-Mobile-RegionId");
            regionHeader.setValue(regionId);
            headers.add(regionHeader);
        }

        return headers;
    }

    private String getRegionId() {
        UserDetails userDetails = UserSession.getInstance().getUserDetails();
        if (userDetails == null) {
            ErrorLogger.error("User details is null in getRegionId", "HttpServiceLSQAuthDecorator");
            return null;
        }
        String regionId = userDetails.getRegionId();
        if (TextUtils.isEmpty(regionId)) {
            ErrorLogger.error("RegionId is empty or null in getRegionId", "HttpServiceLSQAuthDecorator");
            return null;
        }
        return regionId;
    }

    private void updateAuthKeyHeader(List<Device> headers) {
        for (Device d : headers) {
            // The name match ignores case and stops at the first hit; a list without this header
            // is left as is, so the retry goes out without a new token.
            if (d.getName().equalsIgnoreCase("x-LSQ-Mobile-AuthKey")) {
                d.setValue(AuthManager.getInstance(context).getSessionToken(context));
                return; // Exit loop
            }
        }
    }

    /**
     * Both variants log out the current AppSession user and return the same not-logged-in error as
     * the empty-token check; this one uses the generic auth-error title and message.
     */
    private LSHttpResponse logoutAndReturn() {
        Logger.info("doLogoutAndReturn to Soft Logout ", "HttpServiceLSQAuthDecorator");
        AuthManager.getInstance(context).logout(AppSession.getUserId(), StringResources.getString(
                context, R.string.auth_error_title), StringResources.getString(context, R
                .string.auth_error_message), null);
        return new LSHttpResponse(new LSError(LSError.ERROR_CODE_USER_NOT_LOGGED_IN, null));
    }

    private LSHttpResponse logoutAndReturn(String message, String title) {
        Logger.info("doLogoutAndReturn to Soft Logout ", "HttpServiceLSQAuthDecorator");

        AuthManager.getInstance(context).logout(AppSession.getUserId(), message, title, null);

        return new LSHttpResponse(new LSError(LSError.ERROR_CODE_USER_NOT_LOGGED_IN, null));
    }

    // Adds the org code and user id as query parameters when both are known
    private String appendAuthParams(String url) {
        String orgCode = UserSession.getInstance().getOrgCode();
        String userId = UserSession.getInstance().getUserIdentifier();

        if (TextUtils.isEmpty(orgCode) || TextUtils.isEmpty(userId)) {
            return url;
        }

        // For example, with org code A1 and user id U9, /api/leads becomes
        // /api/leads?mxlsqoc=A1&mxlsquid=U9, and /api/leads?x=1 becomes
        // /api/leads?x=1&mxlsqoc=A1&mxlsquid=U9.
        String authQuery = "&mxlsqoc=" + orgCode + "&mxlsquid=" + userId;
        String noRequestAuthQuery = "?mxlsqoc=" + orgCode + "&mxlsquid=" + userId;

        if (url.contains("?")) {
            url += authQuery;
        } else {
            url += noRequestAuthQuery;
        }
        return url;
    }

    private List<Device> addDefaultHeaders(List<Device> headers) {
        if (headers == null) {
            headers = new ArrayList<>();
        }

        Device defaultHeader = new Device();
        defaultHeader.setName("x-lsq-app-caller-src");
        defaultHeader.setValue("Android");
        headers.add(defaultHeader);

        // The compression and date-format headers, both with value 1, are sent only when this
        // instance was built with compression enabled and FeatureSupport allows it for the
        // context.
        if (compressionEnabled && FeatureSupport.isSupported(context)){

            Device compressionHeader = new Device("x-lsq-enable-compression",
                    "1");
            headers.add(compressionHeader);

            Device datePayLoadHeader = new Device("x-lsq-format-date",
                    "1");
            headers.add(datePayLoadHeader);
        }

        return headers;
    }
}
