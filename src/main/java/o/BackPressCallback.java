package o;

import android.content.Context;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;

/**
 * A back press on a screen holding a web view: goes back in the page's history while it can,
 * else hands the press on to the screen.
 */
public class BackPressCallback extends OnBackPressedCallback {
    private final WebView webView;

    public BackPressCallback(WebView webView, boolean enabled) {
        super(enabled);
        this.webView = webView;
    }

    @Override
    public void handleOnBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        Context context = webView.getContext();
        if (context instanceof OnBackPressedDispatcherOwner) {
            setEnabled(false);
            ((OnBackPressedDispatcherOwner) context).getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }
}
