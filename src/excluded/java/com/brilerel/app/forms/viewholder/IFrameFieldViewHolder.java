/*
 * Shows one form field as an embedded web page with a label, an error line, a loading overlay and
 * two tap targets: one opens the page full screen and one opens it in an external browser.
 * setFieldData is the main entry. It stores the FieldData, then sets visibility, title and error,
 * picks which indicator shows, applies the loading state and finally loads the URL. The url field
 * is shared by setValue, the full-screen intent and the browser intent, so all three use whichever
 * value was set last. ButterKnife.bind fills the view fields in the constructor, and the binding's
 * unbind clears them.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.views.webview.LSWebView;

import common.BaseViewHolder;
import common.ExpandableFieldModel;
import common.FieldData;
import common.FullScreenWebActivity;
import common.ResourceResolver;
import common.TextFormatter;
import common.UrlUtils;

public class IFrameFieldViewHolder extends BaseViewHolder {

    private final Context context;
    /**
     * Last data passed to setFieldData. It stays null until then, and getValue returns null in
     * that case.
     */
    private FieldData fieldData;
    /**
     * The URL currently loaded, kept apart from fieldData so that setValue can replace it and the
     * tap handlers open the same address.
     */
    private String url;

    @BindView
    ProgressBar mProgressBar;

    @BindView
    LSWebView mWebView;

    @BindView
    TextView mIFrameLabelTv;

    @BindView
    ImageView mFullScreenIndicatorImage;

    @BindView
    ImageView mOpenInBrowserIndicatorImage;

    @BindView
    TextView mErrorTv;

    @BindView
    RelativeLayout fetchingDataLayout;


    public IFrameFieldViewHolder(View view, Context context, Fragment fragment) {
        super(view, fragment);
        this.context = context;
        ButterKnife.bind(this, view);
        // Runs after bind because the error TextView must already be assigned.
        applyErrorStyle(context, mErrorTv);
    }

    @Override
    public void setLoading(boolean state) {
        // While loading, the overlay covers the field and both indicators are dimmed. When loading
        // ends, the indicator state is recomputed from the field's flags rather than simply
        // re-enabled.
        if (state){
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableIndicators();
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            updateVisibility(fieldData);
        }
    }

    @Override
    public String getValue() {
        return fieldData == null ? null : fieldData.getValue();
    }

    @Override
    public void setFieldData(int pos, FieldData data, Context context) {
        if(data == null) return;
        this.fieldData = data;

        // Hidden and invisible fields are both removed from the layout with GONE, not kept as
        // blank space.
        if (fieldData.isHidden()) {
            setVisibility(View.GONE);
        } else if (fieldData.isInvisible()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        setTitle(fieldData);
        // A message takes precedence over error text and is shown without link detection; error
        // text is shown with its URLs made clickable.
        if (!TextUtils.isEmpty(fieldData.getMessage())) {
            showErrorMessage(fieldData.getMessage());
        } else if (!TextUtils.isEmpty(fieldData.getErrorText())) {
            showError(fieldData.getErrorText());
        } else {
            hideError();
        }

        // The steps run in order: icons, indicator state, loading state, then the page load. When
        // the load goes ahead, its own branch sets the final indicator state, so an empty content
        // string leaves both indicators disabled even when the flags allow them.
        url = data.getContent();
        updateIndicatorIcons();
        updateVisibility(fieldData);
        setLoading(fieldData.isLoading());
        loadWebContent(url);
    }

    @Override
    public void updateVisibility(FieldData data) {
        // Either hidden flag disables both indicators together, so hiding only full screen still
        // dims the browser icon.
        if (data.isFullScreenHidden() || data.isOpenInBrowserHidden()){
            disableIndicators();
        } else {
            enableIndicators();
        }
    }

    private void enableIndicators(){
        mFullScreenIndicatorImage.setEnabled(true);
        mFullScreenIndicatorImage.setAlpha(1f);
        mOpenInBrowserIndicatorImage.setEnabled(true);
        mOpenInBrowserIndicatorImage.setAlpha(1f);

    }

    /**
     * Disabled indicators stay visible at half opacity and ignore taps.
     */
    private void disableIndicators(){
        mFullScreenIndicatorImage.setEnabled(false);
        mFullScreenIndicatorImage.setAlpha(0.5f);
        mOpenInBrowserIndicatorImage.setEnabled(false);
        mOpenInBrowserIndicatorImage.setAlpha(0.5f);
    }


    @Override
    public void setTitle(FieldData data) {
        // The label combines title, subtitle, title options and flags with a resource string, all
        // passed to TextFormatter.
        mIFrameLabelTv.setText(TextFormatter.formatLabel(data.getTitle(), data.getSubtitle(),
                data.getTitleOptions(), data.getTitleFlags(),
                ResourceResolver.getString(context, 2131886710)));
    }

    @Override
    public void setValue(String value) {
        // Null is ignored and an unchanged value does not reload. For example, setValue("a.com")
        // while url is "a.com" leaves the page as it is.
        if (value == null) return;
        if (!value.equals(url)) {
            url = value;
            loadWebContent(value);
        }
    }

    @Override
    public void setErrorText(String error){
        // An empty incoming error falls back to the field's own error text, so clearing an outside
        // message restores the field error instead of hiding it.
        if (TextUtils.isEmpty(error)) {
            if (fieldData != null && !TextUtils.isEmpty(fieldData.getErrorText())){
                showError(fieldData.getErrorText());
            } else {
                hideError();
            }
        } else {
            showErrorMessage(error);
        }
    }


    @OnClick
    public void handleFullScreen(){
        openFullScreen();
    }

    @OnClick
    public void handleOpenInBrowser(){
        openInBrowser();
    }


    /**
     * Linkify scans the text and makes web URLs tappable.
     */
    private void showError(String error) {
        mErrorTv.setText(error);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
    }

    private void showErrorMessage(String message){
        mErrorTv.setText(message);
        mErrorTv.setVisibility(View.VISIBLE);
    }


    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
    }



    private void openFullScreen(){
        // The raw url is passed, not the UrlUtils.normalizeUrl form loaded in the web view.
        Intent intent = new Intent(context, FullScreenWebActivity.class);
        intent.putExtra("web_view_url", url);
        intent.putExtra("web_view_in_full_screen", true);
        context.startActivity(intent);
    }

    private void openInBrowser(){
        // Any exception is caught, so the tap then has no effect. This covers a null url or no app
        // able to view the URI.
        try{
            String targetUrl = url;
            if (!(targetUrl.startsWith("http://") || targetUrl.startsWith("https://"))){
                targetUrl = "http://" + targetUrl; //for custom urls which dont have http or https in front
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
            context.startActivity(browserIntent);

        } catch (Exception e){
            // Do nothing
        }
    }


    private void loadWebContent(String url) {
        if (mWebView == null) return; // web view is gone once the bindings are cleared
        // Nothing is loaded while UrlUtils reports the context unavailable, so the previous page
        // and indicator state remain.
        if (UrlUtils.isContextUnavailable(context)) return;

        // Null or whitespace-only URLs show a bundled placeholder page and disable the indicators,
        // since there is nothing to open full screen or in a browser.
        if (url == null || TextUtils.isEmpty(url.trim())) {
            loadUrl("file:///android_asset/url_unavailable.html");
            disableIndicators();
        } else {
            loadUrl(UrlUtils.normalizeUrl(url));
            updateVisibility(fieldData);
        }
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setAllowTouchIntercept(true);

        // A new client is installed on every load, replacing the previous one. It drives the
        // progress bar and swaps failed loads for bundled error pages.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Android reports ERR_CLEARTEXT_NOT_PERMITTED when network security policy blocks
                // plain HTTP. That case gets its own page; any other error gets the generic one.
                if (!TextUtils.isEmpty(description) && description.contains("ERR_CLEARTEXT_NOT_PERMITTED")) {
                    loadUrl("file:///android_asset/unsecure_url_error.html");
                } else {
                    loadUrl("file:///android_asset/loading_error.html");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load on any certificate error instead of
                // proceeding.
                handler.cancel();
            }
        });
    }

    private void loadUrl(String url) {
        // This check makes calls from the client callbacks do nothing after unbind has cleared the
        // web view.
        if (mWebView != null){
            mWebView.loadUrl(url);
        }
    }

    private void updateIndicatorIcons(){
        // The cast assumes the data is an ExpandableFieldModel. Expanded shows only the browser
        // icon and collapsed shows only the full-screen icon, so exactly one is visible.
        if (((ExpandableFieldModel) fieldData).isExpanded()){
            mFullScreenIndicatorImage.setVisibility(View.GONE);
            mOpenInBrowserIndicatorImage.setVisibility(View.VISIBLE);
        } else {
            mFullScreenIndicatorImage.setVisibility(View.VISIBLE);
            mOpenInBrowserIndicatorImage.setVisibility(View.GONE);
        }
    }
}
