/*
 * Wraps another getAllMetadata client and adds authentication and caller details to each request
 * before passing it on. Every GET and POST overload funnels into the private onNavigationEvent,
 * which stops with an LSError response when no token is stored. Otherwise it appends the token
 * and, when both are present, the mxlsqoc/mxlsquid pair to the URL, adds the caller and optional
 * compression headers, and forwards to the delegate. File uploads skip the URL and header changes
 * and send the token as an AuthToken form part instead.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;
import java.util.List;

public class streamBufferSize implements getAllMetadata {
    /**
     * Client that performs the actual request once this wrapper has decorated it.
     */
    private getAllMetadata delegate;
    private Context onNavigationEvent;
    /**
     * Compression opt-in; it is unboxed on every header build, so it must not be null.
     */
    private Boolean onMessageChannelReady;

    public streamBufferSize(Context context, getAllMetadata delegate, Boolean enableCompression) {
        this.onNavigationEvent = context;
        this.delegate = delegate;
        this.onMessageChannelReady = enableCompression;
    }

    @Override
    public LSHttpResponse ICustomTabsCallback(String url) {
        // Overloads without a timeout use 30 as the default.
        return onNavigationEvent(getDeviceDisplayName.REQUEST_TYPE_GET, url, null, null, 30L);
    }

    @Override
    public LSHttpResponse extraCallbackWithResult(String url, List<Device> headers) {
        return onNavigationEvent(getDeviceDisplayName.REQUEST_TYPE_GET, url, null, headers, 30L);
    }

    @Override
    public LSHttpResponse extraCallbackWithResult(String url, List<Device> headers, long timeout) {
        return onNavigationEvent(getDeviceDisplayName.REQUEST_TYPE_GET, url, null, headers, timeout);
    }

    @Override
    public LSHttpResponse onMessageChannelReady(String url, String body) {
        return onNavigationEvent(getDeviceDisplayName.REQUEST_TYPE_POST, url, body, null, 30L);
    }

    @Override
    public LSHttpResponse ICustomTabsCallback(String url, String body, long timeout) {
        return onNavigationEvent(getDeviceDisplayName.REQUEST_TYPE_POST, url, body, null, timeout);
    }

    @Override
    public LSHttpResponse onNavigationEvent(String url, String body, List<Device> headers) {
        return onNavigationEvent(getDeviceDisplayName.REQUEST_TYPE_POST, url, body, headers, 30L);
    }

    @Override
    public LSHttpResponse ICustomTabsCallback(String url, String body, List<Device> headers, long timeout) {
        return onNavigationEvent(getDeviceDisplayName.REQUEST_TYPE_POST, url, body, headers, timeout);
    }

    @Override
    public LSHttpResponse onMessageChannelReady(FileData fileData, String url, List<Device> headers, List<AzureActiveDirectorySlice> formParts, readTimeoutMs timeout) {
        // An empty or missing token ends the upload with an error response built from LSError code
        // 0, without contacting the delegate.
        if (TextUtils.isEmpty(getIV.onNavigationEvent(this.onNavigationEvent).onMessageChannelReady(this.onNavigationEvent))) {
            return new LSHttpResponse(new LSError(0, ""));
        }
        // Here the token travels as a form part; the URL and headers reach the delegate unchanged.
        formParts = (new AzureActiveDirectorySlice()).onMessageChannelReady(formParts, "AuthToken", getIV.onNavigationEvent(this.onNavigationEvent).onMessageChannelReady(this.onNavigationEvent));
        return this.delegate.onMessageChannelReady(fileData, url, headers, formParts, timeout);
    }

    private LSHttpResponse onNavigationEvent(getDeviceDisplayName requestType, String url, String body, List<Device> headers, long timeout) {
        // Same token check as uploads: no GET or POST reaches the delegate without a token.
        if (TextUtils.isEmpty(getIV.onNavigationEvent(this.onNavigationEvent).onMessageChannelReady(this.onNavigationEvent))) {
            return new LSHttpResponse(new LSError(0, ""));
        }
        // Token parameters go first so the second step sees the '?' and appends with '&'. Example:
        // "/items" with token t, oc o and uid u becomes
        // "/items?token=t&authToken=t&mxlsqoc=o&mxlsquid=u".
        String fullUrl = extraCallbackWithResult(extraCallback(url));
        headers = onNavigationEvent(headers);
        if (requestType == getDeviceDisplayName.REQUEST_TYPE_GET)
            return this.delegate.extraCallbackWithResult(fullUrl, headers, timeout);
        if (requestType == getDeviceDisplayName.REQUEST_TYPE_POST)
            return this.delegate.ICustomTabsCallback(fullUrl, body, headers, timeout);
        // Request types other than GET and POST give null instead of a response.
        return null;
    }

    /**
     * Adds the token twice, as token and authToken, starting a query string with '?' or extending
     * an existing one with '&'.
     */
    private String extraCallback(String url) {
        String token = getIV.onNavigationEvent(this.onNavigationEvent).onMessageChannelReady(this.onNavigationEvent);
        StringBuilder stringBuilder = new StringBuilder("&token=");
        stringBuilder.append(token);
        stringBuilder.append("&authToken=");
        stringBuilder.append(token);
        String appendSuffix = stringBuilder.toString();
        stringBuilder = new StringBuilder("?token=");
        stringBuilder.append(token);
        stringBuilder.append("&authToken=");
        stringBuilder.append(token);
        String querySuffix = stringBuilder.toString();
        if (url.contains("?"))
            return url + appendSuffix;
        return url + querySuffix;
    }

    /**
     * Adds the mxlsqoc and mxlsquid values from HeaderData only when both are non-empty; otherwise
     * the URL is returned as given.
     */
    private String extraCallbackWithResult(String url) {
        String oc = HeaderData.onNavigationEvent().onRelationshipValidationResult();
        String uid = HeaderData.onNavigationEvent().onTransact();
        if (!(TextUtils.isEmpty(oc) || TextUtils.isEmpty(uid))) {
            StringBuilder stringBuilder1 = new StringBuilder("&mxlsqoc=");
            stringBuilder1.append(oc);
            stringBuilder1.append("&mxlsquid=");
            stringBuilder1.append(uid);
            String appendSuffix = stringBuilder1.toString();
            stringBuilder1 = new StringBuilder("?mxlsqoc=");
            stringBuilder1.append(oc);
            stringBuilder1.append("&mxlsquid=");
            stringBuilder1.append(uid);
            String querySuffix = stringBuilder1.toString();
            if (url.contains("?")) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(url);
                stringBuilder2.append(appendSuffix);
                return stringBuilder2.toString();
            }
            stringBuilder1 = new StringBuilder();
            stringBuilder1.append(url);
            stringBuilder1.append(querySuffix);
            return stringBuilder1.toString();
        }
        return url;
    }

    /**
     * A caller-supplied list is changed in place, so passing the same list again accumulates
     * repeated header entries; null gets a fresh list.
     */
    private List<Device> onNavigationEvent(List<Device> headers) {
        List<Device> list = headers;
        if (headers == null) {
            list = new ArrayList<Device>();
        }
        Device nameValuePair = new Device();
        nameValuePair.onNavigationEvent("x-lsq-app-caller-src");
        nameValuePair.onMessageChannelReady("Android");
        list.add(nameValuePair);
        // Compression and date-format headers need both the constructor flag and a true
        // putShort.asInterface result for the context.
        if (this.onMessageChannelReady.booleanValue() && putShort.asInterface(this.onNavigationEvent)) {
            list.add(new Device("x-lsq-enable-compression", "1"));
            list.add(new Device("x-lsq-format-date", "1"));
        }
        return list;
    }
}
