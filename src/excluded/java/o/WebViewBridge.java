/*
 * Exposes methods that JavaScript in a WebView can call and relays each call to a
 * WebEventListener. Page events such as back, side menu, reload, unread count changes, attachment
 * downloads and authentication responses become native callbacks. The one method that returns a
 * value hands the page an authentication response built from the stored context.
 */
package o;

import android.content.Context;
import android.webkit.JavascriptInterface;

public final class WebViewBridge extends WebBridgeBase
{
    private final Context context;
    private final WebEventListener listener;
    
    public WebViewBridge(final Context context, final WebViewConfig webViewConfig, final WebEventListener listener) {
        super(context, webViewConfig);
        this.context = context;
        this.listener = listener;
    }
    
    @JavascriptInterface
    public final String fetchConverseUserAuthResponse() {
        // Returns null to the page when no context was supplied, instead of calling the provider.
        final Context context = this.context;
        String fetchAuthResponse;
        if (context != null) {
            fetchAuthResponse = new AuthResponseProvider().fetchAuthResponse(context);
        }
        else {
            fetchAuthResponse = null;
        }
        return fetchAuthResponse;
    }
    
    @JavascriptInterface
    public final void onBackButtonClicked() {
        // Every relay method copies the listener and skips the call when it is null, so a bridge
        // built without a listener silently ignores page events.
        final WebEventListener listener = this.listener;
        if (listener != null) {
            listener.onBackAction();
        }
    }
    
    @JavascriptInterface
    public final void onConverseAttachmentDownload(final String attachment) {
        final WebEventListener listener = this.listener;
        if (listener != null) {
            listener.onAttachmentRequested(attachment);
        }
    }
    
    @JavascriptInterface
    public final void onCurrentLeadChatOpen(final String leadChat) {
        final WebEventListener listener = this.listener;
        if (listener != null) {
            listener.onLeadChatOpened(leadChat);
        }
    }
    
    @JavascriptInterface
    public final void onNewConverseUserAuthResponse(final String authResponse) {
        final WebEventListener listener = this.listener;
        if (listener != null) {
            listener.onAuthResponse(authResponse);
        }
    }
    
    @JavascriptInterface
    public final void onSideMenuClicked() {
        final WebEventListener listener = this.listener;
        if (listener != null) {
            listener.onSideMenuAction();
        }
    }
    
    @JavascriptInterface
    public final void onUnReadCountChanged(final String unreadCount) {
        final WebEventListener listener = this.listener;
        if (listener != null) {
            listener.onUnreadChanged(unreadCount);
        }
    }
    
    @JavascriptInterface
    public final void onViewReload() {
        final WebEventListener listener = this.listener;
        if (listener != null) {
            listener.onReloadRequested();
        }
    }
}
