/*
 * Binds one attachment row of a RecyclerView. bind stores the AttachmentField and derives the
 * icon, its tint and the type label from the file name's extension. It shows the name and a
 * type-plus-size line, then switches the progress, error, retry and remove controls by upload
 * status. The bound attachment is kept in a field so the click handlers can pass it to the
 * AttachmentActionListener. Removal goes through a confirmation dialog whose yes button calls
 * onDelete for attachments already on the server and onCancelUpload otherwise.
 */
package com.brilerel.app.activityForm.addAttachments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.models.activity.AttachmentField;

import common.AttachmentActionListener;
import common.FileSizeFormatter;
import common.FileTypes;
import common.StringResources;
import common.UploadStatus;

public class AttachmentViewHolder extends RecyclerView.ViewHolder {
  private final AttachmentActionListener listener;
  private final Context context;
  /**
   * Null until the first bind; every click handler checks it, so a tap on a row that was never
   * bound does nothing.
   */
  private AttachmentField attachment;

  @BindView
  TextView textViewFileName;

  @BindView
  ImageView imageViewPreview;

  @BindView
  TextView fileErrorTv;

  @BindView
  ProgressBar progressBarHorizontal;

  @BindView
  ImageView refreshImageView;

  @BindView
  ImageView crossImageView;

  @BindView
  LinearLayout actionLayout;

  @BindView
  TextView fileInfo;

  public AttachmentViewHolder(View itemView, Context context, AttachmentActionListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
    this.context = context;
  }

  /**
   * Every call rewrites each displayed part, because a recycled holder still shows the values of
   * the row it last displayed.
   */
  public void bind(final AttachmentField attachment) {
    this.attachment = attachment;
    setPreviewImage(getIconResId(attachment));
    setFileName(getFilePath(attachment));
    setFileInfo(getFileInfoText(attachment));
    updateStatus(attachment);
    setPreviewTint(getIconTint(attachment));
  }

  private void setPreviewImage(int resId) {
    imageViewPreview.setImageResource(resId);
  }

  /**
   * The extension is tested against the FileTypes sets in a fixed order: image, doc, audio, video,
   * pdf. If an extension is in more than one set, the earlier set wins. getIconTint and
   * getTypeLabel use the same order, so icon, colour and label always agree.
   */
  @DrawableRes
  private int getIconResId(final AttachmentField attachment) {
    final String extension = getExtension(attachment);

    if (FileTypes.imageExtensions.contains(extension)) {
      // icon for images
      return R.drawable.ic_jpg;
    } else if (FileTypes.docExtensions.contains(extension)) {
      // icon for documents
      return R.drawable.ic_doc_outline;
    } else if (FileTypes.audioExtensions.contains(extension)) {
      // icon for audio files
      return R.drawable.ic_audio;
    } else if (FileTypes.videoExtensions.contains(extension)) {
      // icon for videos
      return R.drawable.ic_video;
    } else if (FileTypes.pdfExtensions.contains(extension)) {
      // icon for PDFs
      return R.drawable.ic_pdf;
    } else {
      // icon for any other file type
      return R.drawable.ic_unknown_file;
    }
  }

  @NonNull
  private ColorStateList getIconTint(@NonNull final AttachmentField attachmentItem) {
    final String extension = getExtension(attachmentItem);
    if (FileTypes.imageExtensions.contains(extension)) {
      return context.getResources().getColorStateList(R.color.JPG_FT_ICON);
    } else if (FileTypes.docExtensions.contains(extension)) {
      return context.getResources().getColorStateList(R.color.DOC_FT_ICON);
    } else if (FileTypes.audioExtensions.contains(extension)) {
      return context.getResources().getColorStateList(R.color.AUD_FT_ICON);
    } else if (FileTypes.videoExtensions.contains(extension)) {
      return context.getResources().getColorStateList(R.color.MP4_FT_ICON);
    } else if (FileTypes.pdfExtensions.contains(extension)) {
      return context.getResources().getColorStateList(R.color.PDF_FT_ICON);
    } else {
      return context.getResources().getColorStateList(R.color.TEXT_FT_ICON);
    }
  }

  private void setPreviewTint(ColorStateList tint) {
    imageViewPreview.setImageTintList(tint);
  }

  private void setFileName(String filePath) {
    textViewFileName.setText(filePath);
  }

  /**
   * An attachment without a file shows an empty name instead of failing.
   */
  private String getFilePath(AttachmentField attachment) {
    if (attachment.getFile() == null) {
      return "";
    }
    return attachment.getFile().getName();
  }

  private void setFileInfo(String info) {
    fileInfo.setText(info);
  }

  /**
   * For a PDF of known size the result is "Pdf", a space, the separator string, a space, then the
   * formatted size. With no file or no file info the size stays empty and only "Pdf" is shown.
   */
  private String getFileInfoText(AttachmentField attachment) {
    String mimeText;
    final String extension = getExtension(attachment);
    String fileSize = "";
    if (attachment.getFile() != null && attachment.getFile().getInfo() != null) {
      fileSize = FileSizeFormatter.format(attachment.getFile().getInfo().getSize(), context);
    }

    mimeText = getTypeLabel(extension);

    if (!TextUtils.isEmpty(fileSize)) {
      mimeText = mimeText + " " + StringResources.getString(context, R.string.tv_activity_content_separator) + " " + fileSize;
    }
    return mimeText;
  }

  private String getTypeLabel(String extension) {
    String mimeText;
    if (FileTypes.imageExtensions.contains(extension)) {
      // Type is Image
      mimeText = "Image";
    } else if (FileTypes.docExtensions.contains(extension)) {
      // Type is Doc
      mimeText = "Doc";
    } else if (FileTypes.audioExtensions.contains(extension)) {
      // Type is Audio
      mimeText = "Audio";
    } else if (FileTypes.videoExtensions.contains(extension)) {
      // Type is Video
      mimeText = "Video";
    } else if (FileTypes.pdfExtensions.contains(extension)) {
      // Type is Pdf
      mimeText = "Pdf";
    } else {
      mimeText = "File";
    }
    return mimeText;
  }

  /**
   * Takes the text after the last dot, trimmed and lowercased. For "Report.PDF" the last dot is at
   * index 6, so substring(7) gives "PDF" and then "pdf". A name without a dot gives lastIndexOf
   * -1, so substring(0) returns the whole name, which goes to the last branch unless a FileTypes
   * set contains it.
   */
  private String getExtension(AttachmentField attachment) {
    if (attachment.getFile() == null) {
      return "";
    }
    String fileName = attachment.getFile().getName();
    return fileName.substring(fileName.lastIndexOf(".") + 1).trim().toLowerCase();
  }

  /**
   * A status without a case here leaves the row's controls as the previous binding set them.
   */
  private void updateStatus(AttachmentField attachmentField) {
    switch (attachmentField.getUploadStatus()) {
      case UPLOADING:
        showUploading(attachmentField);
        break;
      case UPLOADED_SUCCESSFULLY:
        showUploaded();
        break;
      case UPLOADED_ON_SERVER:
        showUploadedOnServer(attachmentField);
        break;
      case ERROR_IN_UPLOADING:
        showError(attachmentField);
        break;
    }
  }

  /**
   * The progress value is read once per bind, so the row must be rebound for the bar to move. The
   * size line is hidden while uploading.
   */
  private void showUploading(AttachmentField attachment) {
    progressBarHorizontal.setVisibility(View.VISIBLE);
    progressBarHorizontal.setProgress(attachment.getProgress());
    fileErrorTv.setVisibility(View.GONE);
    refreshImageView.setVisibility(View.GONE);
    actionLayout.setVisibility(View.VISIBLE);
    crossImageView.setImageResource(R.drawable.ic_cross);
    crossImageView.setVisibility(View.VISIBLE);
    fileInfo.setVisibility(View.GONE);
  }

  private void showUploaded() {
    progressBarHorizontal.setVisibility(View.GONE);
    fileErrorTv.setVisibility(View.GONE);
    refreshImageView.setVisibility(View.GONE);
    actionLayout.setVisibility(View.VISIBLE);
    crossImageView.setImageResource(R.drawable.ic_cross);
    crossImageView.setVisibility(View.VISIBLE);
    fileInfo.setVisibility(View.VISIBLE);
  }

  /**
   * Remote files get no remove control. Local ones show the delete icon, and because the status is
   * UPLOADED_ON_SERVER its tap reaches onDelete through the dialog.
   */
  private void showUploadedOnServer(AttachmentField attachmentField) {
    progressBarHorizontal.setVisibility(View.GONE);
    fileErrorTv.setVisibility(View.GONE);
    refreshImageView.setVisibility(View.GONE);
    actionLayout.setVisibility(View.VISIBLE);
    crossImageView.setImageResource(R.drawable.ic_delete);
    if (attachmentField.getFile() != null && attachmentField.getFile().isRemote()) {
      crossImageView.setVisibility(View.GONE);
    } else {
      crossImageView.setVisibility(View.VISIBLE);
    }
    fileInfo.setVisibility(View.VISIBLE);
  }

  /**
   * Sets the general error layout first. showErrorMessage must run after it, because for file and
   * limit errors it hides the retry icon that was just made visible here.
   */
  private void showError(AttachmentField attachmentField) {
    progressBarHorizontal.setVisibility(View.GONE);
    fileErrorTv.setVisibility(View.VISIBLE);
    refreshImageView.setVisibility(View.VISIBLE);
    actionLayout.setVisibility(View.VISIBLE);
    crossImageView.setVisibility(View.VISIBLE);
    crossImageView.setImageResource(R.drawable.ic_cross);
    fileInfo.setVisibility(View.GONE);
    showErrorMessage(attachmentField);
  }

  /**
   * Network errors use a fixed string and keep retry visible; the other two cases show the
   * attachment's own message. An error type without a case keeps whatever text the recycled view
   * last had.
   */
  private void showErrorMessage(AttachmentField attachmentField) {
    switch (attachmentField.getErrorType()) {
      case NETWORK_ERROR:
        fileErrorTv.setText(context.getResources().getString(R.string.error_network_connection));
        break;
      case FILE_ERROR:
      case NUMBER_OF_FILES_EXCEEDS_LIMIT:
        refreshImageView.setVisibility(View.GONE);
        fileErrorTv.setText(attachmentField.getErrorMessage());
        break;
    }
  }

  /**
   * Retry goes straight to the listener, with no confirmation.
   */
  @OnClick
  void onRefreshClick() {
    if (attachment != null && listener != null) {
      listener.onRefresh(attachment);
    }
  }

  @OnClick
  void onCrossClick() {
    if (attachment != null && listener != null) {
      confirmRemove(attachment);
    }
  }

  /**
   * A tap on the row itself asks the listener to open the attachment.
   */
  @OnClick
  void onItemClick() {
    if (attachment != null && listener != null) {
      listener.onOpen(attachment);
    }
  }

  /**
   * The dialog is not cancelable, so it closes only through a button; the no button has no
   * listener and just dismisses. The upload status is read when yes is pressed, not when the
   * dialog opened.
   */
  private void confirmRemove(AttachmentField attachmentField) {
    new AlertDialog.Builder(context, R.style.AlertDialogTheme)
        .setMessage(StringResources.getString(context, R.string.remove_attachment_warning))
        .setCancelable(false)
        .setNegativeButton(context.getResources().getString(R.string.btn_no), null)
        .setPositiveButton(context.getResources().getString(R.string.btn_yes), (dialog, which) -> {
          if (attachment.getUploadStatus() == UploadStatus.UPLOADED_ON_SERVER) {
            listener.onDelete(attachmentField);
          } else {
            listener.onCancelUpload(attachmentField);
          }
        })
        .show();
  }
}
