/*
 * Connects an ActivityAttachmentViewHolder to its layout. The constructor resolves six required
 * views by id into the holder's fields and attaches a click listener to the download button, and
 * unbind reverses both. The download view is also kept in this class's own field, so unbind can
 * still detach its listener after the holder's fields are nulled.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.DebouncingOnClickListener;
import o.ViewBindingUtils;

public class ActivityAttachmentViewHolder_ViewBinding implements Unbinder {
  private ActivityAttachmentViewHolder target;

  /**
   * Holds the download button view separately from the holder, so unbind can reach it after target
   * is cleared.
   */
  private View downloadAttachmentView;

  public ActivityAttachmentViewHolder_ViewBinding(
      final ActivityAttachmentViewHolder target,
      View source
  ) {
    this.target = target;

    View view;
    target.mFileTypeIv = ViewBindingUtils.findRequiredViewAsType(source, R.id.attachment_file_type_iv, "field 'mFileTypeIv'", ImageView.class);
    target.mAttachmentNameTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.attachment_name_tv, "field 'mAttachmentNameTv'", TextView.class);
    // The view is looked up untyped first and cast afterwards, because the same view serves as
    // both the ImageView field and the click source.
    view = ViewBindingUtils.findRequiredView(source, R.id.download_attachment_iv, "field 'mDownloadAttachmentIv' and method 'downloadAttachmentClick'");
    target.mDownloadAttachmentIv = ViewBindingUtils.castView(view, R.id.download_attachment_iv, "field 'mDownloadAttachmentIv'", ImageView.class);
    downloadAttachmentView = view;
    // Taps on the button are forwarded to the holder's downloadAttachmentClick through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadAttachmentClick();
      }
    });
    target.mAttachmentTypeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.attachment_type_tv, "field 'mAttachmentTypeTv'", TextView.class);
    target.attachmentCommentLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.attachment_comment_layout, "field 'attachmentCommentLayout'", LinearLayout.class);
    target.attachmentComment = ViewBindingUtils.findRequiredViewAsType(source, R.id.attachment_comment, "field 'attachmentComment'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityAttachmentViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFileTypeIv = null;
    target.mAttachmentNameTv = null;
    target.mDownloadAttachmentIv = null;
    target.mAttachmentTypeTv = null;
    target.attachmentCommentLayout = null;
    target.attachmentComment = null;

    // The anonymous listener refers to the holder, so removing it stops the view from keeping the
    // holder reachable after unbinding.
    downloadAttachmentView.setOnClickListener(null);
    downloadAttachmentView = null;
  }
}
