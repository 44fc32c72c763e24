package com.brilerel.app.forms.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brilerel.app.R;
import com.brilerel.app.views.webview.LSWebView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import common.NetworkUtils;
import o.DownloadHelper;
import o.SecureWebViewClient;

/**
 * A web page in the web view screen: shows the page (a progress bar while it loads, the error
 * when it fails, the offline notice without a network), switches its screen to full screen and
 * back, and downloads the template a mail-merged page was made from.
 */
public class WebViewFragment extends Fragment {
    private static final String ARG_URL = "web_view_url";
    private static final String ARG_TEMPLATE_URL = "web_view_template_url";
    private static final String ARG_IN_FULL_SCREEN = "web_view_in_full_screen";
    private static final String ARG_TITLE = "web_view_title";

    LSWebView mWebView;
    ProgressBar mProgressBar;
    ImageView mFullScreenIndicatorImage;
    RelativeLayout errorLayout;
    TextView errorTv;
    RelativeLayout offlineLayout;
    RelativeLayout webViewParent;

    private Unbinder unbinder;
    private boolean inFullScreen;

    public static WebViewFragment newInstance(String url, boolean inFullScreen, String title) {
        return newTemplateInstance(url, null, inFullScreen, title);
    }

    public static WebViewFragment newTemplateInstance(String url, String templateUrl, boolean inFullScreen, String title) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TEMPLATE_URL, templateUrl);
        args.putBoolean(ARG_IN_FULL_SCREEN, inFullScreen);
        args.putString(ARG_TITLE, title);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        inFullScreen = args.getBoolean(ARG_IN_FULL_SCREEN, false);
        showFullScreen(inFullScreen);
        String title = args.getString(ARG_TITLE);
        if (!TextUtils.isEmpty(title) && getActivity() instanceof AppCompatActivity
                && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        }
        SecureWebViewClient client = new SecureWebViewClient(requireContext()) {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        };
        client.setErrorListener(error -> {
            if (errorLayout != null) {
                mProgressBar.setVisibility(View.GONE);
                errorTv.setText(error.getErrorDescription());
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
        mWebView.setWebViewClient(client);
        if (NetworkUtils.isOffline(requireContext())) {
            offlineLayout.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            return;
        }
        mWebView.loadUrl(args.getString(ARG_URL));
    }

    /** The full screen indicator's tap: the page takes the whole screen, or gives the bar back. */
    void handleFullScreen() {
        inFullScreen = !inFullScreen;
        showFullScreen(inFullScreen);
    }

    private void showFullScreen(boolean fullScreen) {
        mFullScreenIndicatorImage.setSelected(fullScreen);
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                if (fullScreen) {
                    actionBar.hide();
                } else {
                    actionBar.show();
                }
            }
        }
    }

    /** Downloads the template of a template page; a plain page has none to download. */
    public void download() {
        String templateUrl = requireArguments().getString(ARG_TEMPLATE_URL);
        if (!URLUtil.isValidUrl(templateUrl)) {
            return;
        }
        new DownloadHelper(requireContext()).startDownload(templateUrl, mWebView.getSettings().getUserAgentString(),
                URLUtil.guessFileName(templateUrl, null, null));
    }

    @Override
    public void onDestroyView() {
        mWebView.stopLoadingSafely();
        mWebView.cleanUp();
        super.onDestroyView();
        unbinder.unbind();
    }
}
