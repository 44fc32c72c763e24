/*
 * Connects the preview-field view holder to its layout. It looks up each required view by id and
 * assigns it to the holder's fields. Clicks on the full-screen and download images are forwarded
 * to handleFullScreen and handleDownload. Unbind nulls every assigned field and removes both click
 * listeners.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.views.webview.LSWebView;

import common.ClickCallback;
import common.ViewFinder;

public class PreviewFieldViewHolder_ViewBinding implements Unbinder {
  private PreviewFieldViewHolder target;

  /**
   * The full-screen image is held here separately so that unbind can detach its click listener;
   * viewDownload serves the same role for the download image.
   */
  private View viewFullScreen;

  private View viewDownload;

  public PreviewFieldViewHolder_ViewBinding(final PreviewFieldViewHolder target, View source) {
    this.target = target;

    View view;
    target.mIFrameLabelTv = ViewFinder.findRequiredViewAsType(source, R.id.mIFrameLabelTv, "field 'mIFrameLabelTv'", TextView.class);
    target.mWebView = ViewFinder.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", LSWebView.class);
    target.mProgressBar = ViewFinder.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
    // A single lookup supplies both the typed field and the click target, and the failure message
    // names both uses.
    view = ViewFinder.findRequiredView(source, R.id.mFullScreenIndicatorImage, "field 'mFullScreenIndicatorImage' and method 'handleFullScreen'");
    target.mFullScreenIndicatorImage = ViewFinder.castView(view, R.id.mFullScreenIndicatorImage, "field 'mFullScreenIndicatorImage'", ImageView.class);
    viewFullScreen = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.handleFullScreen();
      }
    });
    // The download image is stored on the holder and also wired to handleDownload; the holder
    // later shows or hides it from the download setting.
    view = ViewFinder.findRequiredView(source, R.id.downloadPreviewImage, "field 'downloadPreviewImage' and method 'handleDownload'");
    target.downloadPreviewImage = ViewFinder.castView(view, R.id.downloadPreviewImage, "field 'downloadPreviewImage'", ImageView.class);
    viewDownload = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.handleDownload();
      }
    });
    target.mOpenInBrowserIndicatorImage = ViewFinder.findRequiredViewAsType(source, R.id.mOpenInBrowserIndicatorImage, "field 'mOpenInBrowserIndicatorImage'", ImageView.class);
    // The field name differs from the layout id: mParentLayout is bound to the view with id
    // mIFrameLayout.
    target.mParentLayout = ViewFinder.findRequiredViewAsType(source, R.id.mIFrameLayout, "field 'mParentLayout'", LinearLayout.class);
    target.mErrorTv = ViewFinder.findRequiredViewAsType(source, R.id.mErrorTv, "field 'mErrorTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewFieldViewHolder target = this.target;
    // The target reference is cleared first; the local copy is then used to null the holder's
    // fields.
    this.target = null;

    target.mIFrameLabelTv = null;
    target.mWebView = null;
    target.mProgressBar = null;
    target.mFullScreenIndicatorImage = null;
    target.downloadPreviewImage = null;
    target.mOpenInBrowserIndicatorImage = null;
    target.mParentLayout = null;
    target.mErrorTv = null;

    // Each listener is removed before its view reference is dropped, so a detached holder receives
    // no further clicks.
    viewFullScreen.setOnClickListener(null);
    viewFullScreen = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
  }
}
