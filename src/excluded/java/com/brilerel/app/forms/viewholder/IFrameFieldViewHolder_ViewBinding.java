/*
 * Connects IFrameFieldViewHolder's annotated fields to views found by id in the holder's layout,
 * and routes taps on the two indicator images to its handlers. The constructor fills every field,
 * and unbind reverses this by clearing the fields and the click listeners. unbind may run only
 * once; a second call throws.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.views.webview.LSWebView;

import common.DebouncedClickListener;
import common.ViewUtils;

public class IFrameFieldViewHolder_ViewBinding implements Unbinder {
  private IFrameFieldViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View fullScreenIndicatorView;

  private View openInBrowserIndicatorView;

  public IFrameFieldViewHolder_ViewBinding(final IFrameFieldViewHolder target, View source) {
    this.target = target;

    View view;
    target.mIFrameLabelTv = ViewUtils.findRequiredViewAsType(source, 2131363186, "field 'mIFrameLabelTv'", TextView.class);
    target.mWebView = ViewUtils.findRequiredViewAsType(source, 2131365408, "field 'mWebView'", LSWebView.class);
    target.mProgressBar = ViewUtils.findRequiredViewAsType(source, 2131364139, "field 'mProgressBar'", ProgressBar.class);
    // This view is both a field and a click target, so it is found once, then cast to ImageView
    // and given a listener.
    view = ViewUtils.findRequiredView(source, 2131363098, "field 'mFullScreenIndicatorImage' and method 'handleFullScreen'");
    target.mFullScreenIndicatorImage = ViewUtils.castView(view, 2131363098, "field 'mFullScreenIndicatorImage'", ImageView.class);
    fullScreenIndicatorView = view;
    // Taps go through DebouncedClickListener.doClick, which forwards to the holder's handler.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleFullScreen();
      }
    });
    view = ViewUtils.findRequiredView(source, 2131363933, "field 'mOpenInBrowserIndicatorImage' and method 'handleOpenInBrowser'");
    target.mOpenInBrowserIndicatorImage = ViewUtils.castView(view, 2131363933, "field 'mOpenInBrowserIndicatorImage'", ImageView.class);
    openInBrowserIndicatorView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOpenInBrowser();
      }
    });
    target.mErrorTv = ViewUtils.findRequiredViewAsType(source, 2131362930, "field 'mErrorTv'", TextView.class);
    target.fetchingDataLayout = ViewUtils.findRequiredViewAsType(source, 2131362981, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IFrameFieldViewHolder target = this.target;
    // target is set to null before anything else, so a repeated call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIFrameLabelTv = null;
    // After this, the null checks in the holder's loadUrl and loadWebContent skip all web work.
    target.mWebView = null;
    target.mProgressBar = null;
    target.mFullScreenIndicatorImage = null;
    target.mOpenInBrowserIndicatorImage = null;
    target.mErrorTv = null;
    target.fetchingDataLayout = null;

    fullScreenIndicatorView.setOnClickListener(null);
    fullScreenIndicatorView = null;
    openInBrowserIndicatorView.setOnClickListener(null);
    openInBrowserIndicatorView = null;
  }
}
