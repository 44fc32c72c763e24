package o;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web screens' client: a page whose certificate fails is never loaded (the SSL error is
 * refused, not passed), and a failed load of the page itself (not of its parts) goes to the error
 * listener as a WebViewError, an SSL failure with WebViewClient's ERROR_FAILED_SSL_HANDSHAKE. A
 * finished page is told to the page-finished listener.
 */
public class SecureWebViewClient extends WebViewClient {
    public interface ErrorListener {
        void onError(WebViewError error);
    }

    public interface PageFinishedListener {
        void onPageFinished();
    }

    private ErrorListener errorListener;
    private PageFinishedListener pageFinishedListener;

    /** The screen's context, which the client needs nothing from. */
    public SecureWebViewClient(Context context) {
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setPageFinishedListener(PageFinishedListener pageFinishedListener) {
        this.pageFinishedListener = pageFinishedListener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (pageFinishedListener != null) {
            pageFinishedListener.onPageFinished();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
        report(new WebViewError(ERROR_FAILED_SSL_HANDSHAKE, error.toString(), error.getUrl()));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            report(new WebViewError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString()));
        }
    }

    private void report(WebViewError error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }
}
