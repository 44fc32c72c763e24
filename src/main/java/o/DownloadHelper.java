package o;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.brilerel.app.R;

/**
 * Downloads a file that a web page links to with the system's download manager, in the page's
 * session (its cookies and user agent), into the app's downloads folder under
 * webview_attachments, and tells the user when it is done or has failed.
 */
public class DownloadHelper {
    private final Context context;
    private long downloadId = -1;
    private BroadcastReceiver completeReceiver;

    public DownloadHelper(Context context) {
        this.context = context;
    }

    public void startDownload(String url, String userAgent, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.replace(" ", "%20")));
        String cookie = CookieManager.getInstance().getCookie(url);
        if (cookie != null) {
            request.addRequestHeader("Cookie", cookie);
        }
        if (userAgent != null) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(fileName);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "webview_attachments/" + fileName);
        registerReceiver();
        downloadId = manager().enqueue(request);
        Toast.makeText(context, R.string.LSWebview_download_started_message, Toast.LENGTH_SHORT).show();
    }

    /** Removes the download under way, if any. */
    public void cancel() {
        if (downloadId != -1) {
            manager().remove(downloadId);
            downloadId = -1;
        }
    }

    /** Stops listening for the end of downloads; the screen calls it when its web view goes. */
    public void release(Context context) {
        if (completeReceiver != null) {
            context.unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
    }

    private void registerReceiver() {
        if (completeReceiver != null) {
            return;
        }
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == -1 || id != downloadId) {
                    return;
                }
                downloadId = -1;
                int message = succeeded(id) ? R.string.LSWebview_download_complete_message : R.string.LSWebview_download_failed_message;
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(completeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(completeReceiver, filter);
        }
    }

    private boolean succeeded(long id) {
        try (Cursor cursor = manager().query(new DownloadManager.Query().setFilterById(id))) {
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        }
    }

    private DownloadManager manager() {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
