/*
 * Shows a bottom sheet for one attachment, from which the user can open it in the app, download it
 * with DownloadManager, or open the file once it has downloaded. show builds the sheet, and
 * setupView binds the views, registers the attachment by URL and picks the visual state from
 * downloadStates. A tap opens the attachment in the app, opens the file recorded in
 * downloadedFiles, or marks the URL as downloading and calls startDownload, which enqueues the
 * request and registers downloadReceiver. The receiver records the result for each URL and
 * unregisters once nothing is still downloading. All maps are keyed by the unencoded attachment
 * URL, so state carries over to later shows on the same instance.
 */
package com.brilerel.app.documentTab.downloadBottomDialogView;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import java.io.File;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.AppBottomSheet;
import common.AppLogger;
import common.Attachment;
import common.AttachmentHelper;
import o.BaseFileManager;
import common.ContextSetup;
import common.DialogHost;
import common.DownloadStatus;
import common.DownloadUtils;
import common.FileManagerProvider;
import common.FileUriHelper;
import common.NetworkUtils;
import common.StringProvider;

public class DownloadBottomDialogView {

    /**
     * Files recorded by the receiver on success, keyed by attachment URL; the click handler opens
     * from it and deleteDownloadedFiles deletes every value.
     */
    private Map<String, File> downloadedFiles = new HashMap<>();
    private AttachmentHelper attachmentHelper;
    /**
     * State for each URL: absent means never tried, DOWNLOADING makes taps do nothing, DOWNLOADED
     * lets a tap open the file, and INITIAL follows a cancel; the receiver removes the entry on
     * failure.
     */
    private HashMap<String, DownloadStatus> downloadStates = new HashMap<>();
    /**
     * Attachments that setupView has shown, keyed by URL; the receiver treats a completion as a
     * success only when its URL maps back to a key here.
     */
    private HashMap<String, Attachment> attachments = new HashMap<>();
    @BindView(R.id.img_download)
    ImageView downloadImage;
    @BindView(R.id.drawer_download)
    RelativeLayout downloadLayout;
    @BindView(R.id.txt_download)
    TextView downloadText;
    private Context context;
    private Attachment attachment;
    @BindView(R.id.txt_image_name)
    TextView imageName;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.img_view_file)
    ImageView viewFile;
    private DownloadManager downloadManager;
    /**
     * Id of the most recent enqueue only, so a cancel removes just that download; it keeps its old
     * value (0 at first) if enqueue throws.
     */
    private long downloadId;
    private AppBottomSheet bottomSheetDialog;
    private Fragment fragment;
    /**
     * Activity types for which AttachmentHelper gets a true flag; matched by exact string
     * equality.
     */
    private List<String> activityTypes = Arrays.asList("Opportunity Activity", "Custom Activity", "Sales Activity");
    /**
     * Handles a download-complete broadcast. It counts as success only if the file exists, the
     * status check passes and the URL was registered by setupView. Any other case is logged, the
     * view returns to the download state and a toast is shown. The receiver unregisters itself
     * once no download is still in progress, so every enqueue has to register it again.
     */
    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ContextSetup.apply(context);

            DownloadManager.Query query = new DownloadManager.Query();
            // DownloadManager puts the finished id in this extra; an absent extra gives 0, which
            // matches no row, so only the unregister check below runs.
            query.setFilterById(intent.getLongExtra("extra_download_id", 0));
            Cursor c = ((DownloadManager) DownloadBottomDialogView.this.context.getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
            // The query filters on one id, so only the first row is read.
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                String fileName = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
                String url = DownloadUtils.getString(c, DownloadManager.COLUMN_URI);
                // enqueueDownload encoded spaces as %20, so each key is encoded the same way to
                // recover the raw key; for example 'a b.pdf' becomes 'a%20b.pdf'. If no key
                // matches, url keeps the encoded form and the attachments lookup below returns
                // null.
                for (String key : DownloadBottomDialogView.this.attachments.keySet()) {
                    if (key.replaceAll(" ", "%20").equals(url)) {
                        url = key;
                        break;
                    }
                }

                // Rebuilds the path enqueueDownload chose: the app's external Downloads directory
                // plus the request title, which was set to the derived file name.
                File downloadedFile = new File(DownloadUtils.getExternalFilesPath(DownloadBottomDialogView.this.context, Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
                // Check if it's a downloading event for the current attachment.
                if (downloadedFile.exists() && c.getInt(columnIndex) == 8 && DownloadBottomDialogView.this.attachments.get(url) != null) {
                    showViewFileState();
                    downloadStates.put(url, DownloadStatus.DOWNLOADED);
                    downloadedFiles.put(url, downloadedFile);
                } else {
                    AppLogger.logFailure("Failed to download attachment, fileName- " + fileName + " Url- " + DownloadUtils.getString(c, DownloadManager.COLUMN_URI), "DownloadBottomDialogVie");
                    showDownloadState();
                    // Removing the entry, rather than setting INITIAL, makes setupView and the
                    // next tap treat the URL as never downloaded.
                    downloadStates.remove(url);
                    Toast.makeText(DownloadBottomDialogView.this.context, StringProvider.getString(context, 2131886945), Toast.LENGTH_SHORT).show();
                }
            }
            // Runs even when the cursor had no row, so a broadcast for an unknown id can still
            // unregister the receiver once nothing is downloading.
            if (!downloadStates.containsValue(DownloadStatus.DOWNLOADING)) {
                DownloadBottomDialogView.this.context.unregisterReceiver(downloadReceiver);
            }
        }
    };

    /**
     * Stores the attachment and fragment, builds the helper, then opens the sheet; setupView runs
     * from the view listener after the layout is inflated, so the bound view fields are null until
     * then.
     */
    public void show(Context context, DialogHost fragmentManager, Attachment attachment, String title, Fragment fragment) {
        this.context = context;
        this.attachment = attachment;
        this.fragment = fragment;
        attachmentHelper = new AttachmentHelper(context, isSupportedType(attachment.getActivityType()));
        bottomSheetDialog = (AppBottomSheet) AppBottomSheet.builder(fragmentManager).setViewListener(new AppBottomSheet.ViewListener() {
            @Override
            public void onViewCreated(View bottomSheetDialogView) {
                setupView(bottomSheetDialogView);
            }
        }).setLayout(2131558748).setDimAmount(0.5f).setTitle(title).show();
        bottomSheetDialog.setCancelable(true);
    }

    /**
     * Null or empty types return false before the list lookup.
     */
    private boolean isSupportedType(String viewType) {
        if (TextUtils.isEmpty(viewType)) return false;

        return activityTypes.contains(viewType);
    }

    /**
     * Acts only while the current attachment's URL is DOWNLOADING: it removes the last enqueued
     * download, resets the URL to INITIAL and shows a toast; resetDownload does the same without
     * the toast.
     */
    public void cancelDownload() {
        if (attachments != null && attachments.size() > 0 && downloadStates.get(attachment.getUrl()) == DownloadStatus.DOWNLOADING) {
            // Cancelling the downloading
            if (downloadManager != null && downloadId > 0) {
                downloadManager.remove(downloadId);
            }

            // INITIAL rather than removal, so the click handler takes its INITIAL branch, which
            // checks the network again before restarting.
            downloadStates.put(attachment.getUrl(), DownloadStatus.INITIAL);
            showDownloadState();
            Toast.makeText(context, StringProvider.getString(context, 2131886945), Toast.LENGTH_SHORT).show();
        }
    }

    public void resetDownload() {
        if (attachments != null && attachments.size() > 0 && downloadStates.get(attachment.getUrl()) == DownloadStatus.DOWNLOADING) {
            // Cancelling the downloading
            if (downloadManager != null && downloadId > 0) {
                downloadManager.remove(downloadId);
            }

            downloadStates.put(attachment.getUrl(), DownloadStatus.INITIAL);
            showDownloadState();
        }
    }

    private void setupView(View bottomSheetDialogView) {
        // ButterKnife fills the @BindView fields from this view; binding runs before the null
        // check, so the fields are set even when there is no attachment.
        ButterKnife.bind(this, bottomSheetDialogView);
        if (attachment == null ) return;

        // Registering the URL here is what lets the receiver accept its completion later.
        attachments.put(attachment.getUrl(), attachment);
        if (imageName != null && !TextUtils.isEmpty(attachment.getName())) {
            imageName.setText(attachment.getName());
        }

        // An INITIAL or unknown URL also gets the helper's label, which replaces the plain text
        // that showDownloadState has just set.
        if (downloadText != null) {
            if (downloadStates.get(attachment.getUrl()) != null) {
                if (downloadStates.get(attachment.getUrl()) == DownloadStatus.DOWNLOADED) {
                    showViewFileState();
                } else if (downloadStates.get(attachment.getUrl()) == DownloadStatus.DOWNLOADING) {
                    showDownloadingState();
                } else if (downloadStates.get(attachment.getUrl()) == DownloadStatus.INITIAL) {
                    showDownloadState();
                    downloadText.setText(attachmentHelper.getDownloadLabel(context, attachment.getName(), StringProvider.getString(context, 2131886743)));
                }
            } else {
                showDownloadState();
                downloadText.setText(attachmentHelper.getDownloadLabel(context, attachment.getName(), StringProvider.getString(context, 2131886743)));
            }
        }

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Derives the name the same way enqueueDownload does, so canOpenInApp judges the
                // same name the download would be saved under.
                String fileName = DownloadUtils.getFileName(attachment.getUrl(), attachment.getName());
                if (attachmentHelper.canOpenInApp(fileName)) {
                    // Files the helper can show are opened without downloading.
                    attachmentHelper.openInApp(context, fileName, attachment.getUrl());
                    bottomSheetDialog.dismiss();
                } else {
                    // Opening the downloaded attachment, or downloading it first
                    if (downloadStates.get(attachment.getUrl()) != null) {
                        if (downloadStates.get(attachment.getUrl()) == DownloadStatus.DOWNLOADED) {
                            openFile(downloadedFiles.get(attachment.getUrl()));
                            bottomSheetDialog.dismiss();

                        } else if (downloadStates.get(attachment.getUrl()) == DownloadStatus.INITIAL) {

                            // When offline, the sheet is dismissed and the state stays INITIAL.
                            if (NetworkUtils.isOffline(context)) {
                                Toast.makeText(context, StringProvider.getString(context, 2131886162), Toast.LENGTH_SHORT).show();
                                bottomSheetDialog.dismiss();
                            } else {
                                // The state is set before startDownload, which shows the
                                // downloading view itself.
                                downloadStates.put(attachment.getUrl(), DownloadStatus.DOWNLOADING);
                                startDownload();
                            }
                        }
                    }
                    // Starting the download process for the attachment.
                    else {
                        // If the device is offline notify instead of downloading
                        if (NetworkUtils.isOffline(context)) {
                            Toast.makeText(context, StringProvider.getString(context, 2131886162), Toast.LENGTH_SHORT).show();
                            bottomSheetDialog.dismiss();
                        } else {
                            downloadStates.put(attachment.getUrl(), DownloadStatus.DOWNLOADING);
                            showDownloadingState();
                            startDownload();
                        }
                    }
                }
            }
        });
        // The icon comes from the attachment name, with a fixed drawable resource as the fallback,
        // and a colour resource tints it.
        downloadImage.setImageResource(attachmentHelper.getIconRes(attachment.getName(), 2131231663));
        downloadImage.setImageTintList(context.getResources().getColorStateList(2131099749));
    }

    /**
     * The three show methods toggle the same three views so that exactly one of download icon,
     * progress bar and view-file icon is visible, and each resets the label text and colour.
     */
    private void showDownloadState() {
        progressBar.setVisibility(View.GONE);
        viewFile.setVisibility(View.GONE);
        downloadImage.setVisibility(View.VISIBLE);
        downloadText.setText(StringProvider.getString(context, 2131886743));
        downloadText.setTextColor(context.getResources().getColor(2131099719));
    }

    private void showDownloadingState() {
        downloadImage.setVisibility(View.GONE);
        viewFile.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        downloadText.setText(StringProvider.getString(context, 2131886745));
        downloadText.setTextColor(context.getResources().getColor(2131099719));

    }

    private void showViewFileState() {
        progressBar.setVisibility(View.GONE);
        downloadImage.setVisibility(View.GONE);
        viewFile.setVisibility(View.VISIBLE);
        downloadText.setText(StringProvider.getString(context, 2131888610));
        downloadText.setTextColor(context.getResources().getColor(2131099719));

    }

    /**
     * Opens the file through a content URI from FileUriHelper; the MIME type is guessed from the
     * extension and can be null.
     */
    private void openFile(File src) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileUriHelper.getUriForFile(context, "com.brilerel.nextgen.provider", src),
                    URLConnection.guessContentTypeFromName(src.getName()));
            // Lets the receiving activity read the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception exception) {
            Toast.makeText(context, StringProvider.getString(context, 2131887610), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks the network again because this method is public and can be reached without the click
     * handler's check; when offline it reverts to the download view.
     */
    public void startDownload() {
        showDownloadingState();
        // If the device is offline notify instead of downloading
        if (NetworkUtils.isOffline(context)) {
            showDownloadState();
            Toast.makeText(context, StringProvider.getString(context, 2131886162), Toast.LENGTH_SHORT).show();
        } else {
            enqueueDownload(attachment.getUrl(), attachment.getName());
        }
    }

    /**
     * Deletes every file the receiver recorded, on a new thread.
     */
    public void deleteDownloadedFiles(Context context) {
        final BaseFileManager fileManager = FileManagerProvider.getFileManager(context);
        Thread deleteFiles = new Thread(() -> {
            for (File file : downloadedFiles.values()) {
                fileManager.delete(file);
            }
        });
        deleteFiles.start();
    }

    private void enqueueDownload(String url, String title) {
        String fileName = DownloadUtils.getFileName(url, title);

        // Registered before each enqueue because the receiver unregisters itself once nothing is
        // downloading.
        context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Only spaces are encoded; the receiver relies on this exact encoding to map the stored
        // URI back to its key.
        Uri uri = Uri.parse(url.replaceAll(" ", "%20"));
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The download may use mobile data or Wi-Fi, but not roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false);
        request.setTitle(fileName);
        request.setDescription(StringProvider.getString(context, 2131886744));
        // Saved under the app's external Downloads directory with the derived name, the same path
        // the receiver checks for existence.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        try {
            // If enqueue throws, the error is only logged and downloadId keeps its previous value.
            downloadId = downloadManager.enqueue(request);
        } catch (Exception e) {
            AppLogger.logError("Error in Enqueueing the Download request- " + e.getMessage(), "DownloadBottomDialogVie");
        }
    }
}
