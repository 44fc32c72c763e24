/*
 * Finds each view of the attachment holder by id and assigns it to the holder's fields. The four
 * clickable views (download, retry, view file, cancel) are wired to the holder's matching click
 * methods. unbind clears the fields and detaches those listeners, and it may run only once.
 */
package com.brilerel.app.documentTab.details.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.DebouncingClickListener;
import o.ViewUtils;

public class CFSAttachmentViewHolder_ViewBinding implements Unbinder {
  private CFSAttachmentViewHolder target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the holder's
   * fields are nulled.
   */
  private View downloadView;
  private View retryView;
  private View viewFileView;
  private View cancelView;

  public CFSAttachmentViewHolder_ViewBinding(final CFSAttachmentViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field this view feeds, and for the clickable views, the method it
    // triggers.
    target.textViewDocumentName = ViewUtils.findRequiredViewAsType(source,
            R.id.textView_fileName, "field 'textViewDocumentName'", TextView.class);
    target.textViewErrorMessage = ViewUtils.findRequiredViewAsType(source,
            R.id.textView_fetchingErrorMessage, "field 'textViewErrorMessage'", TextView.class);
    target.imageViewDocumentType = ViewUtils.findRequiredViewAsType(source,
            R.id.imageView_fileType, "field 'imageViewDocumentType'", ImageView.class);
    // Found as a plain View first because it serves both as a field and as a click source.
    // castView then gives it its typed form.
    View view1 = ViewUtils.findRequiredView(source, R.id.imageView_downloadDocument,
            "field 'imageViewDownloadDocument' and method 'onDownloadClick'");
    target.imageViewDownloadDocument = ViewUtils.castView(view1,
            R.id.imageView_downloadDocument, "field 'imageViewDownloadDocument'",
            ImageView.class);
    downloadView = view1;
    // The anonymous listener captures target, so each tap forwards to the holder that was bound
    // here.
    downloadView.setOnClickListener(new DebouncingClickListener() {

      @Override
      public void doClick(View view) {
        target.onDownloadClick();
      }
    });
    View view2 = ViewUtils.findRequiredView(source, R.id.imageView_retryDownload,
            "field 'imageViewRetryDownload' and method 'onRetryClick'");
    target.imageViewRetryDownload = ViewUtils.castView(view2,
            R.id.imageView_retryDownload, "field 'imageViewRetryDownload'", ImageView.class);
    retryView = view2;
    retryView.setOnClickListener(new DebouncingClickListener() {

      @Override
      public void doClick(View view) {
        target.onRetryClick();
      }
    });
    View view3 = ViewUtils.findRequiredView(source, R.id.textView_viewFile,
            "field 'textViewViewFile' and method 'onViewFileClick'");
    target.textViewViewFile = ViewUtils.castView(view3,
            R.id.textView_viewFile, "field 'textViewViewFile'", TextView.class);
    viewFileView = view3;
    viewFileView.setOnClickListener(new DebouncingClickListener() {

      @Override
      public void doClick(View view) {
        target.onViewFileClick();
      }
    });
    // The progress frame gets no listener; only the cancel icon inside it is clickable.
    target.frameLayoutProgressLayout = ViewUtils.findRequiredViewAsType(source,
            R.id.frameLayout_progressViewCancel, "field 'frameLayoutProgressLayout'", FrameLayout.class);
    View view4 = ViewUtils.findRequiredView(source, R.id.imageView_cancelDownload,
            "field 'imageViewCancelDownload' and method 'onCancelClick'");
    target.imageViewCancelDownload = ViewUtils.castView(view4,
            R.id.imageView_cancelDownload, "field 'imageViewCancelDownload'", ImageView.class);
    cancelView = view4;
    cancelView.setOnClickListener(new DebouncingClickListener() {

      @Override
      public void doClick(View view) {
        target.onCancelClick();
      }
    });
    target.progressBarDownload = ViewUtils.findRequiredViewAsType(source,
            R.id.progressBar_fileDownload, "field 'progressBarDownload'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CFSAttachmentViewHolder target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.textViewDocumentName = null;
    target.textViewErrorMessage = null;
    target.imageViewDocumentType = null;
    target.imageViewDownloadDocument = null;
    target.imageViewRetryDownload = null;
    target.textViewViewFile = null;
    target.frameLayoutProgressLayout = null;
    target.imageViewCancelDownload = null;
    target.progressBarDownload = null;
    // Removing the listeners drops the views' references to the anonymous classes, and through
    // them to the holder.
    downloadView.setOnClickListener(null);
    downloadView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    viewFileView.setOnClickListener(null);
    viewFileView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
