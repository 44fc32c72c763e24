/*
 * Turns a picked attachment into a local file path and reports it through ResultCallback,
 * downloading the file first when needed. onFileSelected reports a local copy at once if one
 * exists. For a server file with no local copy, download enabled and a URL, startDownload passes
 * the job to AttachmentDownloader with this object as the callback. onDownloadResult then stores
 * the new local file on the matching entry in the file source and reports success, or shows a
 * message, reports failure and cleans up.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class AttachedFileHandler implements AttachmentDownloader.DownloadCallback {
    private final ResultCallback callback;
    private final Context context;
    /**
     * Passed unchanged to AttachmentDownloader.download; its effect is decided there.
     */
    private final boolean flag;
    private final AttachedFileSource fileSource;

    public interface ResultCallback {
        void onResult(AttachmentResult result);
    }

    public AttachedFileHandler(Context context, AttachedFileSource fileSource, ResultCallback resultCallback, boolean flag) {
        this.context = context;
        this.fileSource = fileSource;
        this.callback = resultCallback;
        this.flag = flag;
    }

    public void onFileSelected(com.brilerel.app.models.FileCFS.AttachedFile attachedFile) {
        // True when a local copy exists or the file is not uploaded on the server; only a server
        // file with no local copy goes on to the download checks.
        if (attachedFile.getStatus() != AttachedFileStatus.UPLOADED_ON_SERVER || attachedFile.getLocalFile() != null) {
            if (attachedFile.getLocalFile() != null) {
                String filePath = attachedFile.getLocalFile().getFilePath();
                String fileName = attachedFile.getLocalFile().getFileName();
                // The callback may be null; the local copy is then not reported to anyone.
                if (this.callback != null) {
                    this.callback.onResult(new AttachmentResult(filePath, fileName, attachedFile.getId(), AttachmentResult.Status.SUCCESS));
                    return;
                }
                return;
            }
            // Reached when the file is not on the server and has no local copy, so there is
            // nothing to report or download.
            Context context = this.context;
            Toast.makeText(context, context.getResources().getString(2131887015), 0).show();
        } else if (this.fileSource.getFileData().getConfig() == null || !this.fileSource.getFileData().getConfig().isDownloadEnabled() || TextUtils.isEmpty(attachedFile.getUrl())) {
            // Download is refused when the config is missing, download is disabled or the URL is
            // empty.
            Context context2 = this.context;
            Toast.makeText(context2, context2.getResources().getString(2131888713), 0).show();
        } else {
            startDownload(attachedFile.getId(), attachedFile.getUrl(), attachedFile.getName());
        }
    }

    private void startDownload(String fileId, String url, String fileName) {
        // Without a network the download does not start, only a message is shown, and the callback
        // is not called.
        if (AppUtils.isNetworkAvailable(this.context)) {
            new AttachmentDownloader().download(this.context, fileId, url, fileName, this, this.flag);
        } else {
            Context context = this.context;
            Toast.makeText(context, context.getResources().getString(2131886162), 0).show();
        }
    }

    @Override // o.AttachmentDownloader.DownloadCallback
    public void onDownloadResult(int i, String fileId, String filePath, String fileName) {
        if (i == 200) {
            // A 200 result with a null path or name returns without calling the callback and
            // without cleanup.
            if (filePath != null && fileName != null) {
                com.brilerel.app.models.FileCFS.AttachedFile findFile = findFile(fileId);
                if (findFile != null) {
                    // Updates the shared entry in the file source, so a later onFileSelected for
                    // the same id takes the local-copy branch and skips the download.
                    findFile.setLocalFile(LocalFileUtils.fromPath(this.context, filePath));
                    findFile.setDownloaded(true);
                }
                ResultCallback resultCallback = this.callback;
                if (resultCallback != null) {
                    resultCallback.onResult(new AttachmentResult(filePath, fileName, fileId, AttachmentResult.Status.SUCCESS));
                }
            }
            return;
        } else if (i == 403) {
            Context context = this.context;
            Toast.makeText(context, context.getResources().getString(2131888206), 0).show();
        } else {
            Context context2 = this.context;
            Toast.makeText(context2, context2.getResources().getString(2131888206), 0).show();
        }
        ResultCallback resultCallback2 = this.callback;
        if (resultCallback2 != null) {
            // Failure reports carry null path, name and id, so callers cannot tell which file
            // failed from the result.
            resultCallback2.onResult(new AttachmentResult(null, null, null, AttachmentResult.Status.FAILURE));
        }
        // Runs after the failure has been reported, with whatever path the downloader returned.
        new DownloadedFileCleaner(this.context).clean(filePath);
    }

    private com.brilerel.app.models.FileCFS.AttachedFile findFile(String fileId) {
        // Linear search that returns the first entry whose id matches, or null. With null, success
        // is still reported but no local copy is stored.
        for (com.brilerel.app.models.FileCFS.AttachedFile attachedFile : this.fileSource.getFileData().getFiles()) {
            if (attachedFile.getId().equals(fileId)) {
                return attachedFile;
            }
        }
        return null;
    }
}
