/*
 * Extends LSWebView so every loadUrl call adapts the URL to the auth type AuthManager reports at
 * that moment. In header mode the literal @{User:AuthToken ,} marker is removed from the URL and
 * the auth key and region id are sent as request headers; otherwise the marker is replaced by the
 * user's auth token inline. The result then goes to LSWebView's loadUrl, which still swaps a blank
 * URL for the unavailable page.
 */
package com.brilerel.app.views.webview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

import o.AuthManager;
import o.AuthType;
import o.HeaderData;

public class LSWebViewWithAuthentication extends LSWebView {
    private Context context;

    public LSWebViewWithAuthentication(Context context) {
        super(context);
        this.context = context;
    }

    public LSWebViewWithAuthentication(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @Override
    public void loadUrl(String url) {
        HashMap<String, String> authHeaders = new HashMap<>();
        // The auth type is read on each call, so a change takes effect on the next load; header
        // mode switches to the two-argument overload with a fresh map.
        if (AuthManager.getInstance(context).getAuthType(context) == AuthType.AUTH_TYPE_HEADER) {
            url = stripAuthToken(url);
            addAuthHeaders(authHeaders);
            super.loadUrl(url, authHeaders);
        } else {
            url = replaceAuthToken(url);
            super.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // A null map is replaced so headers can be added; a caller-supplied map is modified in
        // place and keeps the added auth entries.
        if (additionalHttpHeaders == null) {
            additionalHttpHeaders = new HashMap<>();
        }

        if (AuthManager.getInstance(context).getAuthType(context) == AuthType.AUTH_TYPE_HEADER) {
            url = stripAuthToken(url);
            addAuthHeaders(additionalHttpHeaders);
            super.loadUrl(url, additionalHttpHeaders);
        } else {
            url = replaceAuthToken(url);
            super.loadUrl(url, additionalHttpHeaders);
        }
    }

    /**
     * Writes two entries into the given map and returns that same map; existing values under those
     * names are overwritten.
     */
    private Map<String, String> addAuthHeaders(Map<String, String> headers) {
        headers.put("x-LSQ-Mobile-AuthKey", AuthManager.getInstance(context).getAuthKey(context));
        headers.put("x-LSQ-Mobile-RegionId", HeaderData.getInstance().getRegion().getRegionId());
        return headers;
    }

    private String stripAuthToken(String urlString) {
        // Null passes through unchanged so the parent's blank-URL handling still applies.
        if (urlString == null) {
            return null;
        }
        urlString = urlString.replace("@{User:AuthToken ,}", "");
        return urlString;
    }

    private String replaceAuthToken(String urlString) {
        if (urlString == null) {
            return null;
        }
        // String.replace substitutes every occurrence of the marker, not only the first.
        urlString = urlString.replace("@{User:AuthToken ,}", AuthManager.getInstance(context).getAuthToken(context));
        return urlString;
    }

}
