/*
 * Queues downloads through the system DownloadManager into the app's external downloads directory
 * and reacts to their completion. downloadFile registers one shared receiver for completion
 * broadcasts, then enqueues the request and records its id. The receiver looks up the finished id,
 * reports failure or success with a toast, and opens a successful file through a FileProvider URI.
 * It unregisters itself once no recorded ids remain.
 */
package app;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.brilerel.app.R;

import java.io.File;
import java.net.URLConnection;
import java.util.HashSet;
import java.util.Set;

import o.AppLogger;
import o.FileUtils;
import o.SessionManager;

public class FileDownloader {

    /**
     * The same context registers and unregisters the receiver, shows toasts and starts the viewer,
     * so it must outlive every pending download.
     */
    private Context context;
    /**
     * Holds ids this object enqueued but has not yet seen in a completion broadcast; reaching
     * empty triggers unregistration.
     */
    private final Set<Long> pendingIds = new HashSet<>();

    public FileDownloader(Context context) {
        this.context = context;
    }

    /**
     * One receiver instance is shared by all downloads from this object. It unregisters itself
     * once every download this object enqueued has completed.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SessionManager.getInstance(context);
            DownloadManager.Query query = new DownloadManager.Query();
            // A missing extra defaults to id 0. If no row matches that id, only the unregister
            // check happens.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
            query.setFilterById(id);
            // The query uses this object's stored context rather than the one the broadcast
            // delivers.
            Cursor c = ((DownloadManager) FileDownloader.this.context.getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                // The path is rebuilt from the title, which downloadFile set to the destination
                // file name, so title and on-disk name must stay the same.
                String fileName = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
                File file = new File(FileUtils.getExternalDirPath(FileDownloader.this.context,
                        Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
                // A download counts as failed when its status is not successful or no file exists
                // at the expected path.
                if (!file.exists() || DownloadManager.STATUS_SUCCESSFUL != c.getInt(columnIndex)) {

                    AppLogger.warn("Failed to download attachment, fileName- " + fileName + " Url- " +
                            FileUtils.getCursorString(c, DownloadManager.COLUMN_URI), "FileDownloader");
                    Toast.makeText(FileDownloader.this.context, FileDownloader.this.context.getResources().
                            getString(R.string.msg_failed), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FileDownloader.this.context, FileDownloader.this.context.getResources().getString(R.string.msg_download_complete), Toast.LENGTH_SHORT).show();
                    FileDownloader.this.openFile(file);
                }
            }
            // This runs whether or not a row was found; downloads still pending keep the receiver.
            pendingIds.remove(id);
            if (pendingIds.isEmpty()) FileDownloader.this.context.unregisterReceiver(this);
        }
    };

    private void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The provider URI plus the read-permission flag lets another app view a file in
        // app-private storage; the type is guessed from the extension and may be null.
        Uri uri = FileProvider.getUriForFile(context, "com.example.app.provider", file);
        intent.setDataAndType(uri, URLConnection.guessContentTypeFromName(file.getName()));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getResources().getString(R.string.msg_no_application_to_open_file), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, context.getResources().getString(R.string.msg_failed_to_open_attachment), Toast.LENGTH_LONG);
        }
    }

    public void downloadFile(String url, String fileName) {
        String filename = FileUtils.getDownloadFileName(url, fileName);
        Toast.makeText(context, context.getResources().getString(R.string.msg_download_started) + "...", Toast.LENGTH_SHORT).show();
        // Registering before enqueue means a quick completion is not missed; every call registers
        // the same receiver again.
        context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Only spaces are escaped, so "a b.pdf" becomes "a%20b.pdf" while other characters reach
        // Uri.parse unchanged.
        Uri downloadUri = Uri.parse(url.replaceAll(" ", "%20"));
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // Wi-Fi and mobile networks are both allowed, but roaming is not.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(filename)
                .setDescription("Android Data download using DownloadManager.")
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename);

        try {
            // The id from enqueue is what the receiver later matches; when enqueue throws, the
            // error is only logged and no id is recorded.
            pendingIds.add(dm.enqueue(request));
        } catch (Exception e) {
            AppLogger.error("Error in Enqueueing the Download request- " + e.getMessage(), "FileDownloader");
        }
    }

}
