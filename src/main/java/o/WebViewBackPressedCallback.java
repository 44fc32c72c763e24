/*
 * Back-press handler that steps back through a WebView's history and disables itself once no
 * earlier page remains, so later presses go to other handlers.
 */
package o;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

public final class WebViewBackPressedCallback extends OnBackPressedCallback {
    private final WebView webView;

    public WebViewBackPressedCallback(WebView webView, boolean enabled) {
        super(enabled);
        this.webView = webView;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            // Example: with three pages, the first press goes to page two and stays enabled; the
            // second reaches page one and disables.
            if (!this.webView.canGoBack()) {
                setEnabled(false);
                return;
            }
            return;
        }
        setEnabled(false);
    }
}
