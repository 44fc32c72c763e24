/*
 * Wraps another HttpService so that each GET, POST and upload carries the current dynamic token,
 * and each response is checked for session errors before it reaches the caller. Every GET and POST
 * overload goes through sendRequest, which adds headers and URL parameters, sends the request
 * through dispatch to the delegate, then classifies a 401 body with authErrorCode. uploadFile
 * repeats that flow with the delegate's upload, but without the source header and the URL
 * parameters. On an expired or mismatched token the shared TokenManager refreshes it and one retry
 * goes through checkAuthError; other outcomes end in a soft logout that returns an error response.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AuthRetryHttpService implements HttpService {

    public static final Companion Companion = new Companion(null);

    /**
     * Transport that performs every request; this class only decorates its calls and responses.
     */
    private final HttpService delegate;

    /**
     * Passed to TokenManager on each call and used to load the logout strings from resources.
     */
    private final Context context;

    public AuthRetryHttpService(Context contextVal, HttpService delegateVal) {
        Checks.paramNotNull(contextVal, "mContext");
        Checks.paramNotNull(delegateVal, "httpService");
        this.context = contextVal;
        this.delegate = delegateVal;
    }

    /**
     * Overloads without a timeout use 30 seconds; a null header list is replaced with a fresh list
     * inside sendRequest.
     */
    @Override
    public LSHttpResponse get(String url) {
        Checks.paramNotNull(url, "url");
        List<RequestHeader> headers = null;
        return sendRequest(RequestType.REQUEST_TYPE_GET, url, headers, 30L, null);
    }

    /**
     * The caller's header list is passed on as is, so sendRequest appends the auth, region and
     * source headers to that same list.
     */
    @Override
    public LSHttpResponse get(String url, List<RequestHeader> headers) {
        Checks.paramNotNull(url, "url");
        return sendRequest(RequestType.REQUEST_TYPE_GET, url, headers, 30L, null);
    }

    @Override
    public LSHttpResponse get(String url, List<RequestHeader> headers, long timeOutInSec) {
        Checks.paramNotNull(url, "url");
        return sendRequest(RequestType.REQUEST_TYPE_GET, url, headers, timeOutInSec, null);
    }

    @Override
    public LSHttpResponse post(String url, String postData) {
        Checks.paramNotNull(url, "url");
        List<RequestHeader> headers = null;
        return sendRequest(RequestType.REQUEST_TYPE_POST, url, headers, 30L, postData);
    }

    @Override
    public LSHttpResponse post(String url, String postData, long timeOutInSec) {
        Checks.paramNotNull(url, "url");
        List<RequestHeader> headers = null;
        return sendRequest(RequestType.REQUEST_TYPE_POST, url, headers, timeOutInSec, postData);
    }

    @Override
    public LSHttpResponse post(String url, String postData, List<RequestHeader> headers) {
        Checks.paramNotNull(url, "url");
        return sendRequest(RequestType.REQUEST_TYPE_POST, url, headers, 30L, postData);
    }

    @Override
    public LSHttpResponse post(String url, String postData, List<RequestHeader> headers, long timeOutInSec) {
        Checks.paramNotNull(url, "url");
        return sendRequest(RequestType.REQUEST_TYPE_POST, url, headers, timeOutInSec, postData);
    }

    // Sends the request with auth headers; on an expired or mismatched token it refreshes the token and retries once.
    private final LSHttpResponse sendRequest(RequestType requestType, String url, List<RequestHeader> headers, long timeOutInSec, String postData) {
        LSHttpResponse retryResponse;
        // With no stored token the delegate is never called, and the caller gets an LSError with
        // code 0, the same result a soft logout returns.
        if (TextUtils.isEmpty(TokenManager.getInstance(this.context).getDynamicToken(this.context))) {
            return new LSHttpResponse(new LSError(0, null));
        }
        // A null list is replaced here because addHeaders and addSourceHeader add to it in place.
        if (headers == null) {
            headers = new ArrayList<>();
        }
        // The token is read again and kept because the refresh below receives this exact value.
        String dynamicToken = TokenManager.getInstance(this.context).getDynamicToken(this.context);
        Checks.valueNotNull(dynamicToken, "dynamicToken");
        addHeaders(headers, dynamicToken);
        addSourceHeader(headers);
        // The URL with org and user parameters is built once and reused for the retry.
        String urlWithAuth = appendAuthParams(url);
        LSHttpResponse dispatchResponse = dispatch(requestType, urlWithAuth, headers, timeOutInSec, postData);
        // A null code means the response was not a 401 with a body, and it is returned untouched.
        String checkedSession = authErrorCode(dispatchResponse);
        if (checkedSession == null) {
            return dispatchResponse;
        }
        // The switch matches on the string's hash and each case confirms it with equals; a code
        // that fails that check returns the first response unchanged.
        switch (checkedSession.hashCode()) {
            case 142578613:
                if (checkedSession.equals("MXMobileTokenMismatchException")) {
                    AppLogger.debug("Token expires/mismatch exception found", "HttpServiceLinuxAPIDecorator");
                    // A refresh status other than 2 rewrites the auth header with the new token
                    // and retries once. Status 2 with a refreshed-token-expired error logs out,
                    // and status 2 with a request-expired error logs out with the request-expired
                    // text. Any other status-2 error retries once with the header still carrying
                    // the old token.
                    TokenManager.RefreshResult refreshResult = TokenManager.getInstance(this.context).refreshToken(this.context, dynamicToken);
                    if (refreshResult.getStatus() != 2) {
                        attachAuthKey(headers);
                        // The retry result is not classified again, so a second 401 gets no
                        // further refresh; checkAuthError only swaps a matching Error or Failure
                        // body for the Authentication Error response.
                        retryResponse = checkAuthError(dispatch(requestType, urlWithAuth, headers, timeOutInSec, postData));
                        return retryResponse;
                    } else if (Checks.areEqual((Object) refreshResult.getError(), (Object) "MXMobileRefreshedTokenExpired")) {
                        AppLogger.log("callApi MX_MOBILE_REFRESHED_TOKEN_EXPIRED to  doLogoutAndReturn URL " + UrlFormatter.forLog(urlWithAuth), "HttpServiceLinuxAPIDecorator");
                        return softLogout();
                    } else if (!Checks.areEqual((Object) refreshResult.getError(), (Object) "MXMobileRequestExpiredException")) {
                        retryResponse = checkAuthError(dispatch(requestType, urlWithAuth, headers, timeOutInSec, postData));
                        return retryResponse;
                    } else {
                        AppLogger.log("uploadFile MX_MOBILE_REQUEST_EXPIRE_EXCEPTION to  doLogoutAndReturn URL " + UrlFormatter.forLog(urlWithAuth), "HttpServiceLSQAuthDecorator");
                        // Title and message come from string resources and replace the generic
                        // session-expired text in the logout.
                        String title = XmlStrings.fromXML(this.context, R.string.request_expired);
                        Checks.valueNotNull(title, "fromXML(\n               …                        )");
                        String message = XmlStrings.fromXML(this.context, R.string.request_expired_message);
                        Checks.valueNotNull(message, "fromXML(mContext, R.stri….request_expired_message)");
                        return softLogoutWithMessage(title, message);
                    }
                } else {
                    return dispatchResponse;
                }
            case 1277653654:
                if (checkedSession.equals("MXMobileTokenExpiredException")) {
                    AppLogger.debug("Token expires/mismatch exception found", "HttpServiceLinuxAPIDecorator");
                    // Handled exactly like the mismatch case above; the two branches differ only
                    // in the code they match.
                    TokenManager.RefreshResult refreshResult2 = TokenManager.getInstance(this.context).refreshToken(this.context, dynamicToken);
                    if (refreshResult2.getStatus() != 2) {
                        attachAuthKey(headers);
                        retryResponse = checkAuthError(dispatch(requestType, urlWithAuth, headers, timeOutInSec, postData));
                        return retryResponse;
                    } else if (Checks.areEqual((Object) refreshResult2.getError(), (Object) "MXMobileRefreshedTokenExpired")) {
                        AppLogger.log("callApi MX_MOBILE_REFRESHED_TOKEN_EXPIRED to  doLogoutAndReturn URL " + UrlFormatter.forLog(urlWithAuth), "HttpServiceLinuxAPIDecorator");
                        return softLogout();
                    } else if (!Checks.areEqual((Object) refreshResult2.getError(), (Object) "MXMobileRequestExpiredException")) {
                        retryResponse = checkAuthError(dispatch(requestType, urlWithAuth, headers, timeOutInSec, postData));
                        return retryResponse;
                    } else {
                        AppLogger.log("uploadFile MX_MOBILE_REQUEST_EXPIRE_EXCEPTION to  doLogoutAndReturn URL " + UrlFormatter.forLog(urlWithAuth), "HttpServiceLSQAuthDecorator");
                        String title2 = XmlStrings.fromXML(this.context, R.string.request_expired);
                        Checks.valueNotNull(title2, "fromXML(\n               …                        )");
                        String message2 = XmlStrings.fromXML(this.context, R.string.request_expired_message);
                        Checks.valueNotNull(message2, "fromXML(mContext, R.stri….request_expired_message)");
                        return softLogoutWithMessage(title2, message2);
                    }
                } else {
                    return dispatchResponse;
                }
            case 1600305539:
                // An invalid session is never refreshed and goes straight to soft logout.
                if (checkedSession.equals("MXMobileInvalidSessionException")) {
                    AppLogger.log("callApi MX_MOBILE_INVALID_SESSION_EXCEPTION to  doLogoutAndReturn  URL " + UrlFormatter.forLog(urlWithAuth), "HttpServiceLinuxAPIDecorator");
                    return softLogout();
                } else {
                    return dispatchResponse;
                }
            default:
                return dispatchResponse;
        }
    }

    /**
     * Follows the same refresh-and-retry rules as sendRequest, applied to the delegate's upload;
     * logs use the raw url, since no parameters are appended.
     */
    @Override
    public LSHttpResponse uploadFile(FileData fileData, String url, List<RequestHeader> headers, List<? extends MultipartItem> multipartList, ProgressHandler progressHandler) {
        // Uses hasDynamicToken rather than an empty check; without a token the upload is skipped
        // and an LSError with code 0 comes back.
        if (!TokenManager.getInstance(this.context).hasDynamicToken(this.context)) {
            return new LSHttpResponse(new LSError(0, null));
        }
        if (headers == null) {
            headers = new ArrayList<>();
        }
        String dynamicToken = TokenManager.getInstance(this.context).getDynamicToken(this.context);
        Checks.valueNotNull(dynamicToken, "dynamicToken");
        addHeaders(headers, dynamicToken);

        // A retry reuses the same file data, headers, parts and progress handler, so the file is
        // sent a second time.
        LSHttpResponse response = this.delegate.uploadFile(fileData, url, headers, multipartList, progressHandler);
        Checks.valueNotNull((Object) response, "httpService.uploadFile(\n…progressHandler\n        )");
        String checkedSession2 = authErrorCode(response);
        if (checkedSession2 == null) {
            return response;
        }
        switch (checkedSession2.hashCode()) {
            case 142578613:
                if (checkedSession2.equals("MXMobileTokenMismatchException")) {
                    // Branching on the refresh result matches sendRequest case for case.
                    TokenManager.RefreshResult refreshResult = TokenManager.getInstance(this.context).refreshToken(this.context, dynamicToken);
                    if (refreshResult.getStatus() != 2) {
                        attachAuthKey(headers);
                        response = checkAuthError(this.delegate.uploadFile(fileData, url, headers, multipartList, progressHandler));
                        return response;
                    } else if (Checks.areEqual((Object) refreshResult.getError(), (Object) "MXMobileRefreshedTokenExpired")) {
                        AppLogger.log("uploadFile MX_MOBILE_REFRESHED_TOKEN_EXPIRED to  doLogoutAndReturn URL " + UrlFormatter.forLog(url), "HttpServiceLinuxAPIDecorator");
                        return softLogout();
                    } else if (!Checks.areEqual((Object) refreshResult.getError(), (Object) "MXMobileRequestExpiredException")) {
                        response = checkAuthError(this.delegate.uploadFile(fileData, url, headers, multipartList, progressHandler));
                        return response;
                    } else {
                        AppLogger.log("uploadFile MX_MOBILE_REQUEST_EXPIRE_EXCEPTION to  doLogoutAndReturn URL " + UrlFormatter.forLog(url), "HttpServiceLinuxAPIDecorator");
                        String title = XmlStrings.fromXML(this.context, R.string.request_expired);
                        Checks.valueNotNull(title, "fromXML(\n               …                        )");
                        String message = XmlStrings.fromXML(this.context, R.string.request_expired_message);
                        Checks.valueNotNull(message, "fromXML(mContext, R.stri….request_expired_message)");
                        return softLogoutWithMessage(title, message);
                    }
                } else {
                    return response;
                }
            case 1277653654:
                if (checkedSession2.equals("MXMobileTokenExpiredException")) {
                    TokenManager.RefreshResult refreshResult2 = TokenManager.getInstance(this.context).refreshToken(this.context, dynamicToken);
                    if (refreshResult2.getStatus() != 2) {
                        attachAuthKey(headers);
                        response = checkAuthError(this.delegate.uploadFile(fileData, url, headers, multipartList, progressHandler));
                        return response;
                    } else if (Checks.areEqual((Object) refreshResult2.getError(), (Object) "MXMobileRefreshedTokenExpired")) {
                        AppLogger.log("uploadFile MX_MOBILE_REFRESHED_TOKEN_EXPIRED to  doLogoutAndReturn URL " + UrlFormatter.forLog(url), "HttpServiceLinuxAPIDecorator");
                        return softLogout();
                    } else if (!Checks.areEqual((Object) refreshResult2.getError(), (Object) "MXMobileRequestExpiredException")) {
                        response = checkAuthError(this.delegate.uploadFile(fileData, url, headers, multipartList, progressHandler));
                        return response;
                    } else {
                        AppLogger.log("uploadFile MX_MOBILE_REQUEST_EXPIRE_EXCEPTION to  doLogoutAndReturn URL " + UrlFormatter.forLog(url), "HttpServiceLinuxAPIDecorator");
                        String title2 = XmlStrings.fromXML(this.context, R.string.request_expired);
                        Checks.valueNotNull(title2, "fromXML(\n               …                        )");
                        String message2 = XmlStrings.fromXML(this.context, R.string.request_expired_message);
                        Checks.valueNotNull(message2, "fromXML(mContext, R.stri….request_expired_message)");
                        return softLogoutWithMessage(title2, message2);
                    }
                } else {
                    return response;
                }
            case 1600305539:
                // An invalid session logs out without trying a refresh.
                if (checkedSession2.equals("MXMobileInvalidSessionException")) {
                    AppLogger.log("uploadFile MX_MOBILE_INVALID_SESSION_EXCEPTION to  doLogoutAndReturn URL " + UrlFormatter.forLog(url), "HttpServiceLinuxAPIDecorator");
                    return softLogout();
                } else {
                    return response;
                }
            default:
                return response;
        }
    }

    /**
     * A null response passes through as null instead of being parsed; dispatch returns null for a
     * request type other than GET or POST.
     */
    private final LSHttpResponse checkAuthError(LSHttpResponse lsHttpResponse) {
        if (lsHttpResponse != null) {
            return parseAuthError(lsHttpResponse);
        }
        return null;
    }

    // Turns an "Error"/"Failure" body carrying a known auth message into an authentication error response.
    private final LSHttpResponse parseAuthError(LSHttpResponse lsHttpResponse) {
        LSError error;
        try {
            // Any exception in this block, including JSON that does not fit the payload class,
            // leaves the original response in place.
            String body = lsHttpResponse.getResponse();
            Checks.valueNotNull(body, "lsHttpResponse.response");
            // Only a body naming both ExceptionType and ExceptionMessage is read as an
            // ExceptionPayload. Such a body returns from this branch whether or not it matches and
            // never reaches the Failure check.
            if (TextMatch.contains((CharSequence) body, (CharSequence) "ExceptionType", false, 2, (Object) null)) {
                String body2 = lsHttpResponse.getResponse();
                Checks.valueNotNull(body2, "lsHttpResponse.response");
                if (TextMatch.contains((CharSequence) body2, (CharSequence) "ExceptionMessage", false, 2, (Object) null)) {
                    ExceptionPayload mException = (ExceptionPayload) GsonInstrumentation.fromJson(new Gson(), lsHttpResponse.getResponse(), ExceptionPayload.class);
                    if (mException != null) {
                        // Matches when the type is Error in any letter case and the message is one
                        // of AuthErrorMessages.getAll(); for example ExceptionType "error" with a
                        // listed message becomes an empty-bodied response with LSError code 1 and
                        // status -1.
                        if (!(mException.getExceptionType() == null || mException.getExceptionMessage() == null || !TextMatch.sameText(mException.getExceptionType(), "Error", true) || !AuthErrorMessages.getAll().contains(mException.getExceptionMessage()))) {
                            String message = "Authentication Error!";
                            lsHttpResponse = new LSHttpResponse("", new LSError(1, message), null, -1);
                        }
                        return lsHttpResponse;
                    } else {
                        return lsHttpResponse;
                    }
                }
            }
            // Other bodies are tried as a FailurePayload; a null parse result leaves the response
            // unchanged.
            FailurePayload mFailure = (FailurePayload) GsonInstrumentation.fromJson(new Gson(), lsHttpResponse.getResponse(), FailurePayload.class);
            if (mFailure == null) {
                return lsHttpResponse;
            }
            // Makes the same replacement as above when the status is Failure, ignoring case, and
            // the message is a listed auth message.
            if (mFailure.getStatus() != null && mFailure.getMessage() != null && TextMatch.sameText(mFailure.getStatus(), "Failure", true) && AuthErrorMessages.getAll().contains(mFailure.getMessage())) {
                error = new LSError(1, "Authentication Error!");
                lsHttpResponse = new LSHttpResponse("", error, null, -1);
            }
        } catch (Exception e) {
            return lsHttpResponse;
        }
        return lsHttpResponse;
    }

    /**
     * GET ignores postData. Other request types yield null, which sendRequest returns as is
     * because authErrorCode treats null as no error.
     */
    private final LSHttpResponse dispatch(RequestType requestType, String url, List<? extends RequestHeader> headers, long timeOutInSec, String postData) {
        if (requestType == RequestType.REQUEST_TYPE_GET) {
            return this.delegate.get(url, (List) headers, timeOutInSec);
        } else if (requestType == RequestType.REQUEST_TYPE_POST) {
            return this.delegate.post(url, postData, (List) headers, timeOutInSec);
        } else {
            return null;
        }
    }

    // Maps a 401 response body to the session error it reports, or null when there is none.
    private final String authErrorCode(LSHttpResponse lsHttpResponse) {
        // Only a 401 with a non-null body is inspected; every other status yields null and skips
        // all retry logic.
        if (lsHttpResponse == null || lsHttpResponse.getResponse() == null || lsHttpResponse.getStatusCode() != 401) {
            return null;
        }
        String body = lsHttpResponse.getResponse();
        Checks.valueNotNull(body, "lsHttpResponse.response");
        // Invalid session is checked first, so a body naming it along with a token error ends in
        // logout, not refresh.
        if (TextMatch.contains((CharSequence) body, (CharSequence) "LSQMobileInvalidSessionException", false, 2, (Object) null)) {
            return "MXMobileInvalidSessionException";
        }
        String body2 = lsHttpResponse.getResponse();
        Checks.valueNotNull(body2, "lsHttpResponse.response");
        // A 401 body naming none of the three server exceptions falls through to the expired code
        // and still triggers a refresh and retry; for example a body of just "Unauthorized"
        // returns MXMobileTokenExpiredException.
        if (!TextMatch.contains((CharSequence) body2, (CharSequence) "LSQMobileTokenExpiredException", false, 2, (Object) null)) {
            String body3 = lsHttpResponse.getResponse();
            Checks.valueNotNull(body3, "lsHttpResponse.response");
            if (TextMatch.contains((CharSequence) body3, (CharSequence) "LSQMobileTokenMismatchException", false, 2, (Object) null)) {
                return "MXMobileTokenMismatchException";
            }
        }
        return "MXMobileTokenExpiredException";
    }

    /**
     * Appends to the given list and returns it. The region header is skipped when getRegionId
     * yields null, and the auth header is added even if the list already has one.
     */
    private final List<RequestHeader> addHeaders(List<RequestHeader> headers, String dynamicToken) {
        List<RequestHeader> headers2 = headers;
        RequestHeader deviceHeader = new RequestHeader();
        deviceHeader.setName("x-LSQ-Mobile-AuthKey");
        deviceHeader.setValue(dynamicToken);
        headers2.add(deviceHeader);
        String regionId = getRegionId();
        if (!TextUtils.isEmpty(regionId)) {
            RequestHeader deviceHeaderRegionId = new RequestHeader();
            deviceHeaderRegionId.setName("x-LSQ-Mobile-RegionId");
            deviceHeaderRegionId.setValue(regionId);
            headers2.add(deviceHeaderRegionId);
        }
        return headers2;
    }

    /**
     * Logs and returns null when there are no user details or the region is empty, so an empty
     * region id is never sent.
     */
    private final String getRegionId() {
        String regionId;
        UserDetails userDetails = UserSession.getInstance().getUserDetails();
        if (userDetails == null) {
            ErrorLogger.log("User details is null in getRegionId", "HttpServiceLinuxAPIDecorator");
            return null;
        }
        String regionId2 = userDetails.getRegionId();
        if (TextUtils.isEmpty(regionId2)) {
            ErrorLogger.log("RegionId is empty or null in getRegionId", "HttpServiceLinuxAPIDecorator");
            regionId = null;
        } else {
            regionId = regionId2;
        }
        return regionId;
    }

    // Replaces the auth key header value with the current token.
    private final void attachAuthKey(List<? extends RequestHeader> headers) {
        // Only the first header whose name matches, ignoring case, is updated, and a list without
        // one is left as it was. The token is read fresh from TokenManager, so it reflects the
        // refresh that just ran.
        for (Iterator it = headers.iterator(); it.hasNext(); it.hasNext()) {
            RequestHeader deviceHeader = (RequestHeader) it.next();
            if (TextMatch.sameText(deviceHeader.getName(), "x-LSQ-Mobile-AuthKey", true)) {
                deviceHeader.setValue(TokenManager.getInstance(this.context).getDynamicToken(this.context));
                return;
            }
        }
    }

    /**
     * Logs out through TokenManager with the session-expired title and message, using the context
     * from AppContextProvider rather than the stored one, then returns an LSError with code 0.
     */
    private final LSHttpResponse softLogout() {
        AppLogger.log("doLogoutAndReturn to Soft Logout ", "HttpServiceLSQAuthDecorator");
        TokenManager.getInstance(this.context).logout((Context) AppContextProvider.getCurrent(), XmlStrings.fromXML(this.context, R.string.expire_session_logout), XmlStrings.fromXML(this.context, R.string.expire_session_logout_msg), (String) null);
        return new LSHttpResponse(new LSError(0, null));
    }

    /**
     * Same as softLogout, but with the title and message the caller supplies.
     */
    private final LSHttpResponse softLogoutWithMessage(String title, String message) {
        AppLogger.log("doLogoutAndReturn to Soft Logout ", "HttpServiceLSQAuthDecorator");
        TokenManager.getInstance(this.context).logout((Context) AppContextProvider.getCurrent(), title, message, (String) null);
        return new LSHttpResponse(new LSError(0, null));
    }

    // Adds the org code and user id as query parameters when both are known.
    private final String appendAuthParams(String url) {
        String result;
        String lsqoc = UserSession.getInstance().getOrgCode();
        String lsquid = UserSession.getInstance().getUserId();
        // Both values must be non-empty, or the URL is returned unchanged. With org code A1 and
        // user id 7, /api/x becomes /api/x?mxlsqoc=A1&mxlsquid=7, while /api/x?y=1 gets
        // &mxlsqoc=A1&mxlsquid=7; the values are concatenated as given.
        if (!TextUtils.isEmpty(lsqoc) && !TextUtils.isEmpty(lsquid)) {
            String queryCont = "&mxlsqoc=" + lsqoc + "&mxlsquid=" + lsquid;
            String query = "?mxlsqoc=" + lsqoc + "&mxlsquid=" + lsquid;
            if (TextMatch.contains((CharSequence) url, (CharSequence) "?", false, 2, (Object) null)) {
                result = url + queryCont;
            } else {
                result = url + query;
            }
            return result;
        }
        return url;
    }

    /**
     * sendRequest ignores the returned list, so the header reaches the request only because the
     * list it passes is never null.
     */
    private final List<RequestHeader> addSourceHeader(List<RequestHeader> headers) {
        List<RequestHeader> headers2;
        if (headers == null) {
            headers2 = new ArrayList<>();
        } else {
            headers2 = headers;
        }
        RequestHeader deviceHeader = new RequestHeader();
        deviceHeader.setName("x-lsq-app-caller-src");
        deviceHeader.setValue("Android");
        headers2.add(deviceHeader);
        return headers2;
    }

    /**
     * Holds no members beyond its constructors; the public one takes a marker only to reach the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
