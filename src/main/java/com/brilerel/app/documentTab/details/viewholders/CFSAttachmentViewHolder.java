/*
 * Shows one attachment row with its file name, a type icon and a download control, whose visible
 * parts follow a DownloadState. bind stores the DocumentItem and its config, then passes the
 * item's stored DownloadResult to bindResult, which maps it onto setState. Download and retry taps
 * check offline mode, switch to DOWNLOADING and hand a one-element FileDownloadParams list to
 * FileDownloadService. Cancel broadcasts the file id, and view-file opens the stored path through
 * a FileProvider. document and documentConfig are assigned only in bind, so startDownload and
 * onViewFileClick rely on bind having run first.
 */
package com.brilerel.app.documentTab.details.viewholders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.content.FileProvider;

import com.brilerel.app.R;

import com.brilerel.app.documentTab.details.downloads.DownloadResult;
import com.brilerel.app.documentTab.details.downloads.FileDownloadParams;
import com.brilerel.app.documentTab.util.DocumentConfigData;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

import common.CallbackListener;
import common.DocumentIcons;
import common.DocumentItem;
import common.AppUtils;
import common.ListItem;
import common.StringResources;

import o.DownloadState;
import o.FileDownloadService;

public class CFSAttachmentViewHolder extends BaseViewHolder {
    private final CallbackListener listener;
    private final Context context;
    @BindView(R.id.textView_fileName)
    TextView textViewDocumentName;
    @BindView(R.id.textView_fetchingErrorMessage)
    TextView textViewErrorMessage;
    @BindView(R.id.imageView_fileType)
    ImageView imageViewDocumentType;
    @BindView(R.id.imageView_downloadDocument)
    ImageView imageViewDownloadDocument;
    @BindView(R.id.imageView_retryDownload)
    ImageView imageViewRetryDownload;
    @BindView(R.id.textView_viewFile)
    TextView textViewViewFile;
    @BindView(R.id.frameLayout_progressViewCancel)
    FrameLayout frameLayoutProgressLayout;
    @BindView(R.id.imageView_cancelDownload)
    ImageView imageViewCancelDownload;
    @BindView(R.id.progressBar_fileDownload)
    ProgressBar progressBarDownload;
    /**
     * Set in bind and read by visibility(), so whether downloads are disabled is decided per bound
     * item.
     */
    private DocumentItem document;
    private DocumentConfigData documentConfig;

    public CFSAttachmentViewHolder(View itemView, Context context, CallbackListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(ListItem list) {
        // Throws ClassCastException if the adapter hands this holder anything other than a
        // DocumentItem.
        document = (DocumentItem) list;
        documentConfig = document.getConfig();
        setDocumentName(document.getFileName());
        // The icon and tint are chosen from the file name, not from the display name.
        setFileIcon(document.getFileName());
        // Overwrites the file name set above, so the display name is what the row shows.
        setDocumentName(list.getDisplayName());
        bindResult(list.getDownloadResult());
    }

    private void setFileIcon(String document) {
        imageViewDocumentType.setImageDrawable(DocumentIcons.getIcon(context, document));
        imageViewDocumentType.setImageTintList(DocumentIcons.getIconTint(context, document));
    }

    private void setDocumentName(String documentName) {
        textViewDocumentName.setText(documentName);
    }

    @Override
    public void setAutoDownload(boolean autoDownload) {
        // When false, nothing happens. When true, it takes the same path as a tap, including the
        // offline check.
        if (!autoDownload) {
            return;
        }
        onDownloadClick();
    }

    @Override
    public void setProgress(int progress) {
        progressBarDownload.setProgress(progress);
    }

    @Override
    public void bindResult(DownloadResult result) {
        // A missing result or a missing status both fall back to INITIAL, and the error text is
        // left untouched.
        if (result == null || result.getStatus() == null) {
            setState(DownloadState.INITIAL);
            return;
        }
        setState(result.getStatus());
        // The message is set for every status, but setState only makes it visible for
        // ERROR_IN_DOWNLOADING.
        setErrorMessage(result.getErrorMessage());
    }

    private void setErrorMessage(String localizedErrorMessage) {
        textViewErrorMessage.setText(localizedErrorMessage);
    }

    @OnClick
    public void onDownloadClick() {
        // When offline, only a toast is shown and the row keeps its current state.
        if (AppUtils.isOfflineMode(context)) {
            Toast.makeText(context, StringResources.getString(context, R.string.no_network_try_again), Toast.LENGTH_SHORT).show();
            return;
        }
        // The row switches to the progress layout before the service starts, and later status
        // arrives through bindResult and setProgress.
        setState(DownloadState.DOWNLOADING);
        startDownload();
    }

    @OnClick
    public void onRetryClick() {
        if (AppUtils.isOfflineMode(context)) {
            Toast.makeText(context, StringResources.getString(context, R.string.no_network_try_again), Toast.LENGTH_SHORT).show();
            return;
        }
        setState(DownloadState.DOWNLOADING);
        startDownload();
    }

    @OnClick
    public void onCancelClick() {
        if (document == null)
            return;
        // Receivers must match this action string and the "file_identifier" extra key exactly.
        Intent intent = new Intent("file_cancel_download");
        intent.putExtra("file_identifier", document.getFileId());
        context.sendBroadcast(intent);
    }

    private void startDownload() {
        // The source type is fixed as "customfieldset". The encryption flag, type and id come from
        // documentConfig, so bind must have run.
        FileDownloadParams downloadParams = new FileDownloadParams(document.getFileId(), null, document.getFileName(),
                isEncrypted(), documentConfig.getType(), documentConfig.getId(),
                document.getSchemaName(), "customfieldset", document.getParentSchemaName(), document.getParentId());

        // The service reads a list under "File_download_params", so a single file is still wrapped
        // in a list.
        ArrayList<FileDownloadParams> fileDownloadParams = new ArrayList<>();
        fileDownloadParams.add(downloadParams);

        // Uses the application context so the intent is not tied to the hosting activity.
        Intent downloadIntent = new Intent(context.getApplicationContext(), FileDownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("File_download_params", fileDownloadParams);
        downloadIntent.putExtras(bundle);
        context.startService(downloadIntent);
    }

    @OnClick
    public void onViewFileClick() {
        // Reads the result stored on the document, not the last value passed to bindResult.
        DownloadResult fileDownloadResponse = document.getDownloadResult();
        if (fileDownloadResponse == null)
            return;
        String filePath = fileDownloadResponse.getFilePath();
        // A null or empty path means nothing has been downloaded yet, so the tap is ignored.
        if (TextUtils.isEmpty(filePath)) return;
        openFile(new File(filePath));
    }

    private void openFile(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority string must match a FileProvider declared for the app.
            // guessContentTypeFromName works from the extension alone and may return null.
            intent.setDataAndType(FileProvider.getUriForFile(context, "com.brilerel.nextgen.provider", file),
                    URLConnection.guessContentTypeFromName(file.getName()));
            // Lets the receiving viewer read the content URI without holding storage permission
            // itself.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, StringResources.getString(context, R.string.msg_failed_to_open_attachment), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isEncrypted() {
        return documentConfig.isEncrypted();
    }

    /**
     * Each case sets every top-level control of the row. A state without a case leaves the views
     * as they were.
     */
    private void setState(DownloadState state) {
        switch (state) {
            case INITIAL:
                // Controls that start or show a download go through visibility(), so they stay
                // GONE when the item has downloads disabled.
                imageViewDownloadDocument.setVisibility(visibility(View.VISIBLE));
                textViewErrorMessage.setVisibility(View.GONE);
                imageViewRetryDownload.setVisibility(View.GONE);
                textViewViewFile.setVisibility(View.GONE);
                frameLayoutProgressLayout.setVisibility(View.GONE);
                break;
            case DOWNLOADING:
                frameLayoutProgressLayout.setVisibility(View.VISIBLE);
                // The cancel icon and progress bar are shown explicitly, because the other states
                // hide only their parent frame.
                imageViewCancelDownload.setVisibility(View.VISIBLE);
                progressBarDownload.setVisibility(View.VISIBLE);
                imageViewDownloadDocument.setVisibility(View.GONE);
                textViewErrorMessage.setVisibility(View.GONE);
                imageViewRetryDownload.setVisibility(View.GONE);
                textViewViewFile.setVisibility(View.GONE);
                break;
            case DOWNLOADED:
                textViewViewFile.setVisibility(visibility(View.VISIBLE));
                imageViewDownloadDocument.setVisibility(View.GONE);
                textViewErrorMessage.setVisibility(View.GONE);
                imageViewRetryDownload.setVisibility(View.GONE);
                frameLayoutProgressLayout.setVisibility(View.GONE);
                break;
            case ERROR_IN_DOWNLOADING:
                textViewErrorMessage.setVisibility(View.VISIBLE);
                imageViewRetryDownload.setVisibility(visibility(View.VISIBLE));
                imageViewDownloadDocument.setVisibility(View.GONE);
                textViewViewFile.setVisibility(View.GONE);
                frameLayoutProgressLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * For a bound item with isDownloadDisabled() true, VISIBLE becomes GONE. With no document
     * bound, or downloads enabled, the value passes through unchanged.
     */
    private int visibility(int visibility) {
        if (document != null && document.isDownloadDisabled())
            return View.GONE;
        return visibility;
    }

}
