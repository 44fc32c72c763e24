/*
 * Butter Knife binding for WebViewFragment. The constructor finds the web view, progress bar,
 * full-screen icon, error and offline layouts and web view parent in the source view, then assigns
 * them to the fragment's fields. A debounced click on the full-screen icon calls handleFullScreen.
 * unbind nulls those fields and detaches the click listener. A second unbind fails with
 * IllegalStateException instead of touching cleared state.
 */
package com.brilerel.app.forms.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.views.webview.LSWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View fullScreenIndicatorImageView;

  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, naming the field quoted here,
    // so a layout lacking any of these views fails at bind time.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.lsWebView, "field 'mWebView'", LSWebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fullScreenIndicatorImage, "field 'mFullScreenIndicatorImage' and method 'handleFullScreen'");
    target.mFullScreenIndicatorImage = Utils.castView(view, R.id.fullScreenIndicatorImage, "field 'mFullScreenIndicatorImage'", ImageView.class);
    fullScreenIndicatorImageView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables, so
    // handleFullScreen is not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleFullScreen();
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", RelativeLayout.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.offlineLayout = Utils.findRequiredViewAsType(source, R.id.layout_offline, "field 'offlineLayout'", RelativeLayout.class);
    target.webViewParent = Utils.findRequiredViewAsType(source, R.id.webview_parent, "field 'webViewParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so the null check catches
    // any repeat call before fields are touched.
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.mFullScreenIndicatorImage = null;
    target.errorLayout = null;
    target.errorTv = null;
    target.offlineLayout = null;
    target.webViewParent = null;

    // Detaching the listener releases the anonymous listener's captured target reference.
    fullScreenIndicatorImageView.setOnClickListener(null);
    fullScreenIndicatorImageView = null;
  }
}
