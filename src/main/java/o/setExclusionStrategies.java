/*
 * Callback interface for WebView events. One method receives the request and its WebResourceError,
 * the other a WebView and a string.
 */
package o;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public interface setExclusionStrategies {
    void extraCallbackWithResult(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError);

    void extraCallbackWithResult(WebView webView, String str);
}
