/*
 * Runs file downloads in the background as a started service with a foreground notification. Each
 * start intent carries a list of FileDownloadParams, and every entry gets its own DownloadTask on
 * the AsyncTask thread pool, tracked by file id in downloadTasks and activeFileIds. Tasks report
 * back through the DownloadCallback methods. These forward progress and completion as broadcasts
 * limited to this app's package, drop the finished id, refresh the notification count and stop the
 * service once no id is active. A cancel broadcast carrying a file id ends that one task the same
 * way.
 */
package o;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import com.brilerel.app.R;
import com.brilerel.app.documentTab.details.downloads.FileDownloadParams;
import com.brilerel.app.models.FileCFS.ServerResponse;
import com.brilerel.app.services.MessageReceivingService;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import common.ResourceStrings;
import core.NotificationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public class FileDownloadService extends URLConnectionInstrumentation implements DownloadCallback {

    /**
     * Ids still in progress, each held once; the notification count and stopIfIdle both read it.
     */
    private final List<String> activeFileIds = new ArrayList<>();
    /**
     * Keeps the latest task per file id so a cancel or a repeated request can find the task to
     * stop.
     */
    private final HashMap<String, DownloadTask> downloadTasks = new HashMap<>();
    private int notificationId;
    private Context context;

    /**
     * Cancels one download named by the file_identifier extra; a CANCELLED broadcast goes out only
     * if a task was found, but the id is cleared from both collections either way and the service
     * stops if nothing else is active.
     */
    private final BroadcastReceiver cancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            String fileId = intent.getStringExtra("file_identifier");
            if (fileId != null) {
                DownloadTask task = downloadTasks.get(fileId);
                if (task != null) {
                    task.cancel(true);
                    sendCompleteBroadcast(fileId, DownloadStatus.CANCELLED, null);
                }
                downloadTasks.remove(fileId);
                activeFileIds.remove(fileId);
                updateNotification();
                stopIfIdle();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        notificationId = MessageReceivingService.getNotificationId(this);
        context = this;
        IntentFilter cancelFilter = new IntentFilter("file_cancel_download");
        // From API 33 a receiver registered at runtime must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(cancelReceiver, cancelFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(cancelReceiver, cancelFilter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Downloads are started before the notification is built so its count already includes the
        // new ids.
        handleIntent(intent);

        Notification notification = buildNotification();
        if (notification != null) {
            startForeground(notificationId, notification);
        } else  {
            AppLogger.log("Failed to create notification", "FileDownloadService");
        }

        // With no usable params and no earlier download still active, activeFileIds is empty and
        // the service stops right after going foreground.
        stopIfIdle();
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again with a null intent, which handleIntent ignores.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterReceiver(cancelReceiver);
        activeFileIds.clear();
        // Runs before downloadTasks.clear because it walks that map; tasks cancelled here send no
        // CANCELLED broadcast.
        cancelAllTasks();
        downloadTasks.clear();
    }

    private void cancelAllTasks() {
        for (DownloadTask task : downloadTasks.values()) {
            if (task == null) {
                continue;
            }
            // Exceptions from cancel are swallowed so one failing task does not stop the rest from
            // being cancelled.
            try {
                task.cancel(true);
            } catch (Exception e) {

            }
        }
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        startDownloads(extras.getParcelableArrayList("File_download_params"));
    }

    private void startDownloads(ArrayList<FileDownloadParams> fileDownloadParams) {
        if (fileDownloadParams == null) {
            return;
        }

        for (FileDownloadParams downloadParams : fileDownloadParams) {
            // Requesting the same file id again cancels the old task and starts a new one, and the
            // map keeps only the newest one.
            startDownload(downloadParams);
            // The contains check keeps one entry per id, even when the same id repeats within one
            // intent or across intents.
            if (!activeFileIds.contains(downloadParams.getId())) {
                activeFileIds.add(downloadParams.getId());
            }
        }
    }

    private void startDownload(FileDownloadParams params) {
        DownloadTask previousTask = downloadTasks.get(params.getId());
        if (previousTask != null) {
            previousTask.cancel(true);
        }
        DownloadTask downloadTask = new DownloadTask(this, params, this);
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        Void[] taskArgs = new Void[0];
        // AsyncTask instances are started through the New Relic wrapper
        if (!(downloadTask instanceof AsyncTask)) {
            downloadTask.executeOnExecutor(executor, taskArgs);
        } else {
            AsyncTaskInstrumentation.executeOnExecutor(downloadTask, executor, taskArgs);
        }
        downloadTasks.put(params.getId(), downloadTask);
    }

    private Notification buildNotification() {
        String title = ResourceStrings.getString(context, R.string.downloading_file_group);
        // The content is the active count followed by a resource string; three active ids give "3
        // " plus the downloading_files text.
        String content = activeFileIds.size() + " " + ResourceStrings.getString(context, R.string.downloading_files);
        NotificationHelper serviceNotification = new NotificationHelper(this, title, content);
        return serviceNotification.build();
    }

    @Override
    public void onProgress(String fileId, int progress) {
        sendProgressBroadcast(fileId, progress);
    }

    private void sendProgressBroadcast(String fileId, int progress) {
        Intent intent = new Intent("file_upload_progress");
        // setPackage restricts delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("file_identifier", fileId);
        intent.putExtra("file_progress", progress);
        sendBroadcast(intent);
    }

    @Override
    public void onComplete(String fileId, ServerResponse serverResponse, String downloadedFilePath, String errorMessage) {
        // Only response code 200 counts as DOWNLOADED; any other code is reported as ERROR, still
        // with whatever path the task passed.
        DownloadStatus downloadStatus = serverResponse.getResponseCode() == 200 ? DownloadStatus.DOWNLOADED : DownloadStatus.ERROR;
        sendCompleteBroadcast(fileId, downloadStatus, downloadedFilePath);
        activeFileIds.remove(fileId);
        downloadTasks.remove(fileId);
        // The notification is refreshed with the new count before stopIfIdle may stop the service.
        updateNotification();
        stopIfIdle();
    }

    private void stopIfIdle() {
        if (activeFileIds.isEmpty()) {
            stopSelf();
        }
    }

    private void updateNotification() {
        Notification notification = buildNotification();
        if (notification == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Reusing notificationId replaces the foreground notification rather than adding a
            // second one.
            notificationManager.notify(notificationId, notification);
        }
    }

    private void sendCompleteBroadcast(String fileId, DownloadStatus downloadStatus, String path) {
        Intent intent = new Intent("file_download_complete");
        intent.setPackage(getPackageName());
        intent.putExtra("file_identifier", fileId);
        intent.putExtra("file_download_status", downloadStatus);
        intent.putExtra("file_path", path);
        sendBroadcast(intent);
    }

    /**
     * Statuses sent in the file_download_status extra of the completion broadcast.
     */
    public enum DownloadStatus {
        DOWNLOADED, ERROR, CANCELLED
    }
}
