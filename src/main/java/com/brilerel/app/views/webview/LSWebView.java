/*
 * A WebView subclass that applies fixed settings on construction (JavaScript, DOM storage, wide
 * viewport, built-in zoom, cookies including third-party ones), exposes a JsBridge object to page
 * scripts under the name Android, and starts with caching disabled and the cache cleared. Two XML
 * attributes, read before the settings are applied, decide whether downloads and image
 * context-menu downloads go through a lazily created DownloadHelper and whether a back-press
 * callback is registered. Null or blank URLs load a bundled asset page instead. cleanUp removes
 * the back callback and cancels and releases the download helper.
 */
package com.brilerel.app.views.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import androidx.activity.OnBackPressedDispatcherOwner;
import o.WebViewBackPressedCallback;
import o.DownloadHelper;
import o.JsBridge;
import o.R;

public class LSWebView extends WebView {

    private DownloadHelper downloadHelper;
    /**
     * These defaults apply as-is when the one-argument constructor is used, since it reads no
     * attributes: downloads on, back handling off.
     */
    private boolean downloadEnabled = true;
    private boolean backHandlingEnabled = false;
    private WebViewBackPressedCallback backCallback = null;
    /**
     * When true, touches and scroll position decide whether parent views may intercept gestures;
     * when false, touch handling is left to the framework.
     */
    private boolean allowTouchIntercept;


    public LSWebView(Context context) {
        super(context);
        configureSettings();
    }

    public LSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must precede configureSettings, which checks both flags to decide on the download
        // listener and back handler.
        readAttributes(attrs);
        configureSettings();
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LSWebView);
            // Entry 0 of the styleable sets downloadEnabled and entry 1 sets backHandlingEnabled,
            // with the same defaults as the fields; recycle returns the TypedArray for reuse.
            downloadEnabled = a.getBoolean(0, true);
            backHandlingEnabled = a.getBoolean(1, false);
            a.recycle();

        }
    }

    private void configureSettings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowFileAccess(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setSupportZoom(true);
        getSettings().setLoadsImagesAutomatically(true);
        addJavascriptInterface(new JsBridge(getContext()), "Android");

        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

        clearCacheQuietly();

        if (downloadEnabled) setupDownloadListener();

        if (backHandlingEnabled) {
            registerBackHandler();
        }
    }

    private void registerBackHandler() {
        // Registers only when the context owns a back dispatcher; otherwise backCallback stays
        // null and cleanUp has nothing to remove. Passing the context as lifecycle owner ties the
        // callback to that owner's lifecycle.
        if (getContext() instanceof OnBackPressedDispatcherOwner) {
            backCallback = new WebViewBackPressedCallback(this, true);
            ((OnBackPressedDispatcherOwner) getContext()).getOnBackPressedDispatcher().addCallback(((OnBackPressedDispatcherOwner) getContext()), backCallback);
        }
    }

    private void setupDownloadListener() {
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> handleDownload(url, userAgent, contentDisposition, mimetype));
    }

    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        // Adds a single Download item only for an image or a linked image; the file name is
        // guessed from the image URL alone and shown as the menu header, and returning false lets
        // normal menu handling continue.
        if (!downloadEnabled) return;

        final WebView.HitTestResult result = getHitTestResult();
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            final String imageUrl = result.getExtra();
            final String fileName = URLUtil.guessFileName(imageUrl, null, null);
            menu.setHeaderTitle(fileName);
            menu.add(0, 1, 0, "Download").setOnMenuItemClickListener(item -> {
                if (URLUtil.isValidUrl(imageUrl)) {
                    getDownloadHelper().startDownload(imageUrl, getSettings().getUserAgentString(), fileName);
                }
                return false;
            });
        }
    }

    /**
     * LOAD_NO_CACHE plus clearing the disk cache makes loads fetch fresh content; any exception is
     * swallowed so construction still completes.
     */
    private void clearCacheQuietly() {
        try {
            getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            clearCache(true);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // A null, empty or whitespace-only URL such as "  " trims to empty and is swapped for the
        // bundled url_unavailable page; the one-argument overload below applies the same rule.
        if (url != null && !TextUtils.isEmpty(url.trim())) {
            super.loadUrl(url, additionalHttpHeaders);
        } else {
            super.loadUrl("file:///android_asset/url_unavailable.html");
        }
    }


    @Override
    public void loadUrl(String url) {
        if (url != null && !TextUtils.isEmpty(url.trim())) {
            super.loadUrl(url);
        } else {
            super.loadUrl("file:///android_asset/url_unavailable.html");
        }
    }


    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the flag on, every touch asks ancestors not to intercept the current gesture.
        if (allowTouchIntercept) {
            requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (!allowTouchIntercept) {
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
            return;
        }

        // Parents are blocked from intercepting while the page is scrolled away from the top and
        // allowed again at scrollY 0, so they can take over a gesture only when the page is at its
        // top.
        if (scrollY != 0) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public void setAllowTouchIntercept(boolean allowTouchIntercept) {
        this.allowTouchIntercept = allowTouchIntercept;
    }

    private void handleDownload(String url, String userAgent, String contentDisposition, String mimetype) {
        // Blob URLs skip the helper: a script built by JsBridge.BlobScript is run through loadUrl
        // in the current page instead.
        if (url.startsWith("blob")) {
            loadUrl(JsBridge.BlobScript.build(url, mimetype));
            return;
        }

        // For other URLs the file name is guessed from the URL, content disposition and MIME type
        // together.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        getDownloadHelper().startDownload(url, userAgent, fileName);
    }

    public void cleanUp() {
        if (backCallback != null) {
            backCallback.remove();
        }
        // getDownloadHelper creates the helper if none exists yet, so cancel and release always
        // have an instance to act on.
        getDownloadHelper().cancel();
        getDownloadHelper().release(getContext());
    }

    public void stopLoadingSafely() {
        try {
            stopLoading();
        } catch (Exception ignored) {
        }
    }

    /**
     * Created lazily, so no helper exists until a download, a context-menu download or cleanUp
     * needs one.
     */
    private DownloadHelper getDownloadHelper() {
        if (downloadHelper == null) {
            downloadHelper = new DownloadHelper(getContext());
        }
        return downloadHelper;
    }
}
