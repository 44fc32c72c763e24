/*
 * Shows a form's preview field as rendered HTML inside a web view, along with a label, an error
 * line, a progress bar and buttons for full screen and download. Each time bind receives a
 * PreviewContent item, it sets visibility, the label, error text and the download button from that
 * item. It then starts a TemplateLoadTask that renders the item's file name through its templates.
 * The task calls back into onTemplateLoaded, which writes the resulting HTML into the web view.
 * The fields content, fileName, url and templates persist between calls and are reused by reload,
 * setUrl and the full-screen flow.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Environment;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.views.webview.LSWebView;

import java.util.HashMap;

import common.BaseViewHolder;
import common.LabelFormatter;
import common.PermissionHelper;
import common.PreviewContent;
import common.PreviewStatus;
import common.ResourceHelper;
import common.TemplateLoadTask;
import common.WebViewActivity;
import common.WebViewHelper;

public class PreviewFieldViewHolder extends BaseViewHolder implements TemplateLoadTask.Callback {

    @BindView
    LSWebView mWebView;

    @BindView
    TextView mIFrameLabelTv;

    @BindView
    TextView mErrorTv;

    @BindView
    LinearLayout mParentLayout;

    @BindView
    ProgressBar mProgressBar;

    @BindView
    ImageView mFullScreenIndicatorImage;

    @BindView
    ImageView mOpenInBrowserIndicatorImage;

    @BindView
    ImageView downloadPreviewImage;

    /**
     * Context passed in by the creator, used for resources, permission checks, starting activities
     * and template tasks.
     */
    private final Context context;
    private PreviewContent content;

    // this is set when something changes url
    private String url;
    /**
     * File name from the last bound item, passed to TemplateLoadTask as the thing to render; when
     * it is empty, bind hides the content.
     */
    private String fileName;
    /**
     * Template map from the current content; bind, openFullScreen and loadTemplate each read it
     * again from content before use.
     */
    HashMap<String, PreviewStatus> templates;


    public PreviewFieldViewHolder(View view, Context context, Fragment fragment) {
        super(view, fragment);

        this.context = context;
        // Views must be bound before setupErrorStyle runs, because it receives mErrorTv.
        ButterKnife.bind(this, view);
        setupErrorStyle(context, mErrorTv);
    }

    @Override
    public String getName() {
        return content == null ? null : content.getName();
    }

    @Override
    public void bind(int position, final PreviewStatus item, Context context) {
        // A null item is ignored, and the state from the previous bind stays in place.
        if (item == null) return;

        // The cast assumes that every item given to this holder is a PreviewContent; any other
        // subtype throws ClassCastException here.
        content = (PreviewContent) item;
        fileName = content.getFileName();

        // Dismissed, failed, or missing a file name all hide the content; only the remaining case
        // shows it.
        if (item.isDismissed()) setContentVisibility(View.GONE);
        else if (item.isFailed() || TextUtils.isEmpty(fileName)) setContentVisibility(View.GONE);
        else setContentVisibility(View.VISIBLE);

        setLabel(item);
        this.mWebView.setDrawingCacheEnabled(true);

        // The error line shows the item's url as plain text first; failing that, it shows the
        // fallback url with links made clickable. When neither is set, the error line is hidden.
        if (!TextUtils.isEmpty(item.getUrl())) showError(item.getUrl());
        else if (!TextUtils.isEmpty(item.getFallbackUrl())) showLinkifiedError(item.getFallbackUrl());
        else hideError();

        this.templates = content.getTemplates();

        this.url = item.getDataUrl();
        loadWebView(this.url);
        showFullScreenIndicator();
        updateFullScreenButton(item);
        updateDownloadVisibility(item);
    }

    public void reload() {
        this.loadWebView(this.url);
    }

    @Override
    public void updateFullScreenButton(PreviewStatus item) {
        // The open-in-browser button is always disabled and hidden, whatever the item's state.
        mOpenInBrowserIndicatorImage.setEnabled(false);
        mOpenInBrowserIndicatorImage.setVisibility(View.GONE);

        // When the item is restricted or locked, the full-screen button stays visible but cannot
        // be clicked and is drawn at half opacity.
        if (item.isRestricted() || item.isLocked()) {
            mFullScreenIndicatorImage.setEnabled(false);
            mFullScreenIndicatorImage.setAlpha(0.5f);
        } else {
            mFullScreenIndicatorImage.setEnabled(true);
            mFullScreenIndicatorImage.setAlpha(1f);
        }
    }

    @Override
    public void setLabel(PreviewStatus item) {
        mIFrameLabelTv.setText(LabelFormatter.format(item.getTitle(), item.getSubtitle(), item.getLabelSuffix(), item.getLabelHint(),
            ResourceHelper.getString(context, R.string.ls_preview_default_title)));
    }

    @Override
    public void setUrl(String newUrl) {
        // A new url triggers a load; repeating the current one does nothing. For example, after
        // setUrl("a"), a second setUrl("a") does not reload.
        if (newUrl == null) return;

        // reload only when the url actually changed
        if (!newUrl.equals(this.url)) {
            this.url = newUrl;
            loadWebView(this.url);
        }
    }

    @Override
    public void onUrlChanged(String url) {
        // Uses the same priority as bind, except that the fallback comes from the stored content
        // rather than a freshly bound item.
        if (!TextUtils.isEmpty(url)) showError(url);
        else if (this.content != null && !TextUtils.isEmpty(this.content.getFallbackUrl())) showLinkifiedError(this.content.getFallbackUrl());
        else hideError();
    }

    private void updateDownloadVisibility(PreviewStatus item) {
        // When settings are null, the visibility is left unchanged, so a reused holder keeps
        // whatever the previous item set.
        if (this.downloadPreviewImage != null && content.getSettings() != null) {
            int show = content.getSettings().isDownloadAllowed() ? View.VISIBLE : View.GONE;
            this.downloadPreviewImage.setVisibility(show);
        }
    }

    @OnClick
    public void handleFullScreen() {
        openFullScreen();
    }
    @OnClick
    public void handleDownload() {
        WebViewHelper.startDownload(context, mWebView);
    }

    private void showLinkifiedError(String text) {
        mErrorTv.setText(text);
        // Linkify runs after setText because it scans the text currently in the view for web URLs
        // and turns them into clickable links.
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
    }
    private void showError(String text) {
        mErrorTv.setText(text);
        mErrorTv.setVisibility(View.VISIBLE);
    }
    private void hideError() {
        // INVISIBLE keeps the error line's space in the layout, so rows do not shift when an error
        // appears.
        mErrorTv.setVisibility(View.INVISIBLE);
    }

    /**
     * With templates, a file name and settings all present, the activity starts only after the
     * template task has rendered the content. The rendered HTML, the download flag and the title
     * are then added to the intent. Otherwise the activity starts at once with only the url and
     * the full-screen flag.
     */
    private void openFullScreen() {
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_view_url", url);
        intent.putExtra("web_view_in_full_screen", true);
        this.templates = content.getTemplates();
        if (this.templates != null && fileName != null && content.getSettings() != null) {
            // render the template first, then open the full screen view with it
            new TemplateLoadTask(fileName, context, this.templates, new TemplateLoadTask.Callback() {
                @Override
                public void onTemplateLoaded(String contentWithTemplate) {
                    intent.putExtra("web_view_template_url", contentWithTemplate);
                    intent.putExtra("web_view_is_allow_download", content.getSettings().isDownloadAllowed());
                    intent.putExtra("web_view_title", content.getTitle());
                    context.startActivity(intent);
                }
            }, content.getSettings().getCacheKey()).execute();
        } else context.startActivity(intent);
    }

    private void loadWebView(String finalUrl) {
        // Returns early when views are not bound or PermissionHelper reports the context as
        // blocked, so neither the template load nor the client setup happens.
        if(mWebView == null) return;

        if (PermissionHelper.isBlocked(context)) return;

        loadTemplate(context, fileName);
        this.mWebView.setHorizontalScrollBarEnabled(false);
        this.mWebView.setVerticalScrollBarEnabled(true);
        // This client shows the progress bar while a page loads and hides it when the page
        // finishes. It replaces the page with a bundled error page when loading fails, and it
        // cancels any load that meets an SSL error.
        this.mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                PreviewFieldViewHolder.this.mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                PreviewFieldViewHolder.this.mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                PreviewFieldViewHolder.this.mWebView.loadUrl("file:///android_asset/loading_error.html");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

    /**
     * The content parameter holds the file name to render; template data and the cache key come
     * from this.content. When either the templates or the settings are null, nothing loads and the
     * progress bar is left as it was.
     */
    private void loadTemplate(Context context, String content) {
        this.templates = this.content.getTemplates();
        if (this.templates != null && this.content.getSettings() != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            // This holder is passed as the callback, so a finished render lands in
            // onTemplateLoaded below.
            new TemplateLoadTask(content, context, this.templates, this, this.content.getSettings().getCacheKey()).execute();
        }
    }

    private void showFullScreenIndicator() {
        this.mFullScreenIndicatorImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTemplateLoaded(String templateUrl) {
        mProgressBar.setVisibility(View.GONE);
        // The HTML string is loaded with the external storage directory as its base URL, so
        // relative file references in the template resolve against that directory.
        this.mWebView.loadDataWithBaseURL("file://" + Environment.getExternalStorageDirectory(),
                templateUrl, "text/html", "utf-8", null);
    }

    /**
     * Despite the name, returns the download file name that WebViewHelper derives from the web
     * view, not the stored url field.
     */
    public String getUrl() {
        return WebViewHelper.getDownloadFileName(this.mWebView, context);
    }
}
