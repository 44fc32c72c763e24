/*
 * Shows one attachment row and handles taps on its download button. bind stores the AttachmentItem
 * and sets a type icon and label from the file extension, the name, the download icon and an
 * optional comment. A tap reaches downloadAttachmentClick through the binding class. That method
 * needs network, briefly disables the button, then either downloads through AttachmentDownloader
 * or opens the file through openAttachment. The Context from construction is shared by the
 * downloader, toasts, resource lookups and the view intent.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import o.AppUtils;
import o.AttachmentDownloader;
import o.AttachmentItem;
import o.AttachmentOpener;
import o.FileTypes;
import o.MimeTypeResolver;
import o.ResourceUtils;

public class ActivityAttachmentViewHolder extends RecyclerView.ViewHolder {
    @BindView
    ImageView mFileTypeIv;

    @BindView
    TextView mAttachmentNameTv;

    @BindView
    ImageView mDownloadAttachmentIv;

    @BindView
    TextView mAttachmentTypeTv;

    @BindView
    LinearLayout attachmentCommentLayout;

    @BindView
    TextView attachmentComment;

    /**
     * Created once per holder with the construction Context and reused for every item this row is
     * later bound to.
     */
    private final AttachmentDownloader downloader;
    private Context context;
    /**
     * Set by bind and read by the click handler. It is null before the first bind, and taps made
     * then do nothing.
     */
    private AttachmentItem attachmentItem;

    public ActivityAttachmentViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        downloader = new AttachmentDownloader(context);
    }

    public void bind(AttachmentItem issuer) {
        attachmentItem = issuer;
        setFileTypeIcon(issuer.getFileName(), mFileTypeIv, mAttachmentTypeTv);
        setFileName(issuer.getFileName());
        updateDownloadButton(issuer.getFileName());
        setComment(issuer.getComment());
    }

    private void setComment(String comment) {
        if(TextUtils.isEmpty(comment)) {
            attachmentCommentLayout.setVisibility(View.GONE);
        }else {
            attachmentCommentLayout.setVisibility(View.VISIBLE);
            // Prefixes the comment with the record_comment string and a colon, giving
            // "<record_comment text>: needs signature" for the comment "needs signature".
            String recordCommentValue = ResourceUtils.getString(context, R.string.record_comment) + ": " + comment;
            attachmentComment.setText(recordCommentValue);
        }
    }

    private void updateDownloadButton(String fileName) {
        mDownloadAttachmentIv.setImageResource(downloader.getIconRes(fileName, R.drawable.ic_download));
        mDownloadAttachmentIv.setImageTintList(context.getResources().getColorStateList(R.color.c_primary));
        // Re-enabled on every bind, so a recycled row whose button a recent tap disabled is usable
        // at once for its new item.
        mDownloadAttachmentIv.setEnabled(true);
    }

    private void setFileName(String fileName) {
        mAttachmentNameTv.setText(fileName);
    }

    @OnClick
    void downloadAttachmentClick(){
        // No item is bound yet, so the tap is ignored.
        if (attachmentItem == null)
            return;
        // Without a network connection, only the error_message toast is shown and the button stays
        // enabled.
        if (AppUtils.isNetworkAvailable(context)) {
            // Block repeated taps for two seconds
            mDownloadAttachmentIv.setEnabled(false);
            // The re-enable is posted to the button itself and runs after 2000 ms, even if the row
            // has been rebound to another item in the meantime.
            mDownloadAttachmentIv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDownloadAttachmentIv.setEnabled(true);
                }
            }, 2000);

            // Files the downloader accepts are fetched. All others go to openAttachment, which
            // hands them to a viewer instead of saving them.
            if (downloader.isDownloadable(attachmentItem.getFileName())) {
                downloader.download(context, attachmentItem.getFileName(), attachmentItem.getUrl());
            } else {
                openAttachment();
            }

        } else {
            Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    private void openAttachment() {
        String attachmentURL = this.attachmentItem.getUrl();
        // Remote files go through the opener, local ones to an external viewer
        if (attachmentURL.contains("http") || attachmentURL.contains("https")) {
            new AttachmentOpener(this.context).open(attachmentURL, this.attachmentItem.getFileName());
        } else {
            // Any other exception from parsing, MIME resolution or building the intent is
            // swallowed, and nothing is shown to the user.
            try {
                // The literal text "null" counts as no URL and shows the no_url toast instead of
                // starting an intent.
                if (!attachmentURL.equals("null")) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.parse(attachmentURL);
                    // The MIME type is resolved from the URI so the system can match a viewer app
                    // for that type.
                    intent.setDataAndType(uri, MimeTypeResolver.resolve(this.context, uri).getMimeType());
                    intent.setFlags(1 | Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        this.context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this.context, this.context.getResources().getString(R.string.no_app), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this.context, this.context.getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {
            }
        }
    }

    private void setFileTypeIcon(String fileName, ImageView mFileTypeIv, TextView mAttachmentTypeTv) {
        // A null file name throws inside this block and is swallowed, leaving the icon and type
        // label as the previous bind set them.
        try {
            // The extension is the text after the last dot, trimmed and lower-cased, so "Scan.PDF
            // " gives "pdf". With no dot, lastIndexOf returns -1 and the whole name is used.
            String extension = fileName.substring(fileName.lastIndexOf(".") + 1).trim().toLowerCase();
            // The sets are checked in the order image, PDF, document, audio, video, and the first
            // match wins. An extension in none of them gets the generic file icon with the label
            // "File".
            if (FileTypes.IMAGE_EXTENSIONS.contains(extension)) {
                mFileTypeIv.setImageResource(R.drawable.ic_image);
                mFileTypeIv.setImageTintList(context.getResources().getColorStateList(R.color.c_tertiary));
                mAttachmentTypeTv.setText("Image");
            } else if (FileTypes.PDF_EXTENSIONS.contains(extension)) {
                mFileTypeIv.setImageResource(R.drawable.ic_pdf);
                mFileTypeIv.setImageTintList(context.getResources().getColorStateList(R.color.file_pdf));
                mAttachmentTypeTv.setText("Pdf");
            } else if (FileTypes.DOC_EXTENSIONS.contains(extension)) {
                mFileTypeIv.setImageResource(R.drawable.ic_document);
                mFileTypeIv.setImageTintList(context.getResources().getColorStateList(R.color.c_linkedin));
                mAttachmentTypeTv.setText("Doc");
            } else if (FileTypes.AUDIO_EXTENSIONS.contains(extension)) {
                mFileTypeIv.setImageResource(R.drawable.ic_audio);
                mFileTypeIv.setImageTintList(context.getResources().getColorStateList(R.color.file_audio));
                mAttachmentTypeTv.setText("Audio");
            } else if (FileTypes.VIDEO_EXTENSIONS.contains(extension)) {
                mFileTypeIv.setImageResource(R.drawable.ic_video);
                mFileTypeIv.setImageTintList(context.getResources().getColorStateList(R.color.file_video));
                mAttachmentTypeTv.setText("Video");
            } else {
                mFileTypeIv.setImageResource(R.drawable.ic_file);
                mFileTypeIv.setImageTintList(context.getResources().getColorStateList(R.color.c_gray));
                this.mAttachmentTypeTv.setText("File");
                mAttachmentTypeTv.setText("File");
            }

        } catch (Exception ignored) {
        }
    }
}
