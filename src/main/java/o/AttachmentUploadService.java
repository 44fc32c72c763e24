/*
 * Started foreground service that runs attachment uploads. Each start intent carries a list of
 * AttachmentUploadParams and a prospect id. Each entry gets an AttachmentUploadTask on the thread
 * pool, with the task kept in uploadTasks and its id in uploadingIds. Tasks report through
 * onAttachmentProgress and onAttachmentUploaded, which rebroadcast to this package with
 * field_identifier, drop the id, refresh the notification count and stop the service once no ids
 * remain. A cancel broadcast removes one field the same way and reports a CANCELLED result.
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
import com.brilerel.app.models.activityRecording.AttachmentUploadParams;
import com.brilerel.app.models.activityRecording.AttachmentUploadResult;
import com.brilerel.app.services.MessageReceivingService;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import core.NotificationHelper;
import core.ResourceUtils;
import upload.AttachmentUploadState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public class AttachmentUploadService extends BaseService implements ToDoScheduleFieldViewHolder_ViewBinding {

    /**
     * Read once in onCreate. startForeground and every later notify use this same id, so each
     * update replaces the one notification.
     */
    private int notificationId;
    private Context context;
    /**
     * Field ids still uploading, with no duplicates. Its size is the count in the notification,
     * and once it is empty the service stops.
     */
    private final List<String> uploadingIds = new ArrayList<>();
    /**
     * Running task per field identifier. A second upload for the same field cancels the earlier
     * task and replaces the entry.
     */
    private final HashMap<String, AttachmentUploadTask> uploadTasks = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter cancelFilter = new IntentFilter("intent_filter_attachment_upload_cancel");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered not exported, so broadcasts from other apps
            // do not reach it. Older versions take no flag.
            registerReceiver(cancelReceiver, cancelFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(cancelReceiver, cancelFilter);
        }

        // Must be set before any upload starts, because startUpload and buildNotification both
        // read context.
        this.context = this;
        notificationId = MessageReceivingService.getNotificationId(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Uploads are started before the notification is built, so its count already includes the
        // new ids.
        handleIntent(intent);
        Notification notification = buildNotification();
        if (notification != null) {
            startForeground(notificationId, notification);
        }
        synchronized (this) {
            // If the intent added no uploads, the service stops right after being brought to the
            // foreground.
            stopIfNoUploads();
        }
        // After the system kills the service it may restart it with a null intent. handleIntent
        // ignores a null intent, and the empty list then stops the service.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        unregisterReceiver(cancelReceiver);
        cancelAll();
    }

    private void cancelAll() {
        if (uploadTasks.size() == 0) {return;}
        for (AttachmentUploadTask task: uploadTasks.values()) {
            // An exception from one cancel is ignored so the remaining tasks still get cancelled.
            try {
                task.cancel(true);
            } catch (Exception ignored) {
            }
        }
        uploadTasks.clear();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
        stopForeground(true);
        cancelAll();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return null;
    }

    private void stopIfNoUploads() {
        // The log line is written on every check, but stopSelf runs only when no ids remain.
        AppLogger.info("Stopping service as number of uploading files is " + uploadingIds.size(), "AttachmentUploadService");
        if (uploadingIds.isEmpty()) {
            stopSelf();
        }
    }

    private void handleIntent(Intent intent) {
        synchronized (this) {
            if (intent == null) {return;}
            Bundle bundle = intent.getExtras();
            if (bundle == null) {return;}
            ArrayList<AttachmentUploadParams> uploadParams = bundle.getParcelableArrayList("attachment_upload_params");
            String prospectId = bundle.getString("prospect_id");
            startUploads(uploadParams, prospectId);
        }
    }

    private void startUploads(ArrayList<AttachmentUploadParams> uploadParams, String prospectId) {
        if (uploadParams == null) {return;}
        for (AttachmentUploadParams params: uploadParams) {
            // startUpload cancels any running task for the same id first. The id is added only
            // once, so a repeated id counts once in the notification.
            startUpload(params.getId(), params, prospectId);
            if (!uploadingIds.contains(params.getId())) {
                uploadingIds.add(params.getId());
            }
        }
    }

    private void startUpload(String fieldIdentifier, AttachmentUploadParams params, String prospectId) {
        // Keyed by params.getId(), the same value startUploads passes as fieldIdentifier, so later
        // removals by fieldIdentifier find this entry.
        AttachmentUploadTask previousTask = uploadTasks.get(params.getId());
        if (previousTask != null) {
            previousTask.cancel(true);
        }
        AttachmentUploadTask task = new AttachmentUploadTask(context, this, fieldIdentifier, params, prospectId);

        // Execution goes through the New Relic wrapper for instrumented tasks
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        Void[] noParams = new Void[0];
        if (!(task instanceof AsyncTask)) {
            // Both branches run on the shared AsyncTask thread pool with an empty parameter array.
            task.executeOnExecutor(executor, noParams);
        } else {
            AsyncTaskInstrumentation.executeOnExecutor(task, executor, noParams);
        }
        // Stored after starting, replacing the entry for the task cancelled above.
        uploadTasks.put(params.getId(), task);
    }

    private void sendProgress(String fieldIdentifier, int progress) {
        Intent intent = new Intent("intent_filter_attachment_upload_progress");
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(getPackageName());
        intent.putExtra("field_identifier", fieldIdentifier);
        intent.putExtra("intent_attachment_upload_progress", progress);
        sendBroadcast(intent);
    }

    private void sendComplete(String fieldIdentifier, AttachmentUploadResult result) {
        Intent intent = new Intent("intent_filter_attachment_upload_complete");
        intent.setPackage(getPackageName());
        intent.putExtra("field_identifier", fieldIdentifier);
        intent.putExtra("intent_attachment_upload_response", result);
        sendBroadcast(intent);
    }

    private Notification buildNotification() {
        String title = ResourceUtils.getString(context, R.string.notification_title_attachments_uploading);
        // For example, three ids in progress give "3 " followed by the description string.
        String text = uploadingIds.size() + " " +
                ResourceUtils.getString(context, R.string.notification_description_attachments_uploading);
        NotificationHelper builder = new NotificationHelper(this, title, text);
        return builder.build();
    }

    @Override
    public void onAttachmentProgress(String fieldIdentifier, int progress) {
        synchronized (this) {
            sendProgress(fieldIdentifier, progress);
        }
    }

    @Override
    public void onAttachmentUploaded(final String fieldIdentifier, AttachmentUploadResult result) {
        synchronized (this) {
            sendComplete(fieldIdentifier, result);
            // The id is removed before the notification is rebuilt, so the new count is shown. At
            // zero, stopIfNoUploads stops the service.
            uploadingIds.remove(fieldIdentifier);
            uploadTasks.remove(fieldIdentifier);
            updateNotification();
            stopIfNoUploads();
        }
    }

    private AttachmentUploadResult createResult(final AttachmentUploadState status, String fieldIdentifier, String statusMessage) {
        final AttachmentUploadResult result = new AttachmentUploadResult();
        result.setAttachmentUploadSate(status);
        result.setErrorMessage(statusMessage);
        return result;
    }

    private void updateNotification() {
        Notification notification = buildNotification();
        if (notification == null) {return;}
        final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            // Notifying with the foreground id replaces the ongoing notification in place.
            mNotificationManager.notify(notificationId, notification);
        }
    }

    private final BroadcastReceiver cancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {return;}
            String fieldIdentifier = intent.getStringExtra("field_identifier");
            if (fieldIdentifier == null) {return;}
            // A CANCELLED result is broadcast only when a task was running, but the id is removed
            // from both collections either way, and the stop check runs.
            AttachmentUploadTask task = uploadTasks.get(fieldIdentifier);
            if (task != null) {
                task.cancel(true);
                sendComplete(fieldIdentifier, createResult(AttachmentUploadState.CANCELLED, null, null));
            }
            uploadTasks.remove(fieldIdentifier);
            uploadingIds.remove(fieldIdentifier);
            updateNotification();
            stopIfNoUploads();
        }
    };

}
