/*
 * Builds and posts the app's notifications: push payloads with tap, button or fallback launch
 * intents and an optional picture fetched in the background. It also dispatches silent pushes,
 * shows task reminders and the overdue task summary, and stores the messaging token.
 * buildNotification returns a builder that is not yet posted, except that a finished picture
 * download re-posts it under the same id. A static receiver and the static dismissedActions list
 * link these two paths. Each built notification's delete intent is a broadcast whose action is the
 * payload id, and a recorded id stops a late image from bringing back a notification already
 * swiped away.
 */
package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;


import com.brilerel.app.models.notifications.Action;
import com.brilerel.app.models.notifications.NotificationClickAction;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.receivers.TaskReminderReceiver;
import com.brilerel.nextgen.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import common.AppUtils;
import common.StringResources;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

public class  NotificationHelper {
    private static final String TAG = "NotificationHelper";
    /**
     * Payload ids whose notifications were swiped away. Entries are only added, so an id stays
     * recorded for the life of the process.
     */
    private static final List<String> dismissedActions = new ArrayList<>();

    /**
     * One shared instance serves every built notification. It logs the swipe, records the
     * broadcast's action, which is the payload id, and unregisters itself after the first
     * broadcast it receives.
     */
    private static final BroadcastReceiver dismissReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MessageChannel.getDefault().logEvent("pushnotification_dismiss_swipe", "");
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                dismissedActions.add(intent.getAction());
            }
            context.unregisterReceiver(this);
        }
    };

    /**
     * Returns a configured builder for the payload and leaves posting to the caller.
     * notificationId doubles as the request code of the delete and tap PendingIntents.
     */
    public static NotificationCompat.Builder buildNotification(Context context, NotificationPayload
            notificationPayload, int notificationId) {
        String title = notificationPayload.getTitle();
        String message = notificationPayload.getBody();
        Intent mainIntent = new Intent(context, CustomerLogsActivity.class).addFlags(Intent
                .FLAG_ACTIVITY_CLEAR_TOP);
        String channel_id = context.getString(R.string.notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The payload id is the intent action, so the filter registered below matches only this
        // notification's dismissal. Reusing notificationId as the request code with
        // FLAG_UPDATE_CURRENT keeps one delete PendingIntent per id.
        Intent dismissIntent = new Intent(notificationPayload.getId());
        PendingIntent dismissPendingIntent;
        // From API 31 every PendingIntent must declare its mutability, hence FLAG_IMMUTABLE there;
        // the same split repeats for each PendingIntent below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            dismissPendingIntent = PendingIntent.getBroadcast(context, notificationId, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            dismissPendingIntent = PendingIntent.getBroadcast(context, notificationId, dismissIntent, PendingIntent
                    .FLAG_UPDATE_CURRENT);
        }
        context.registerReceiver(dismissReceiver,
                new IntentFilter(notificationPayload.getId()));


        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(context, channel_id)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setDeleteIntent(dismissPendingIntent)
                .setSound(defaultSoundUri)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        // A click action routes taps through NotificationActionReceiver, and a button is added for
        // each action. Only when there is neither does the tap fall back to opening
        // LauncherActivity.
        if (notificationPayload.getOnClickAction() != null) {
            addContentIntent(context, builder, notificationPayload, notificationId);
        }
        if (notificationPayload.getActions().size() > 0) {
            addActionButtons(context, builder, notificationPayload, notificationId);
        }
        if (notificationPayload.getOnClickAction() == null &&
                (notificationPayload.getActions() == null || notificationPayload.getActions().isEmpty())) {
            addDefaultIntent(context, builder);
        }
        // Channel creation runs on every build; creating an existing channel id again does not
        // reset settings the user has changed on it.
        createChannel(context, notificationPayload);
        // The picture is fetched asynchronously, so the builder is returned with the text style
        // first and the picture version is posted later by loadBigPicture.
        if (!TextUtils.isEmpty(notificationPayload.getAttachment())) {
            loadBigPicture(context, builder, notificationPayload, notificationId);
        }
        return builder;
    }

    /**
     * On success the BigTextStyle is replaced by a BigPictureStyle and the notification is posted
     * again under the same id, which replaces it, unless its payload id was recorded as dismissed.
     * On failure nothing happens and the text version stays.
     */
    private static void loadBigPicture(Context context, final NotificationCompat.Builder builder,
                                       final NotificationPayload payload, final int notificationId) {
        startImageTask(payload.getAttachment(), payload.getAttachmentPath(), new ImageDownloadListener() {
            @Override public void onImageDownloaded(Bitmap image, String errMessage) {
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(image));
                if (!dismissedActions.contains(payload.getId())) {
                    notifyNotification(context, builder.build(), notificationId);
                }
            }

            @Override public void onImageDownloadFailed(String imageUrl) {

            }
        });
    }

    /**
     * Tap intent: a broadcast to NotificationActionReceiver whose action comes from the click
     * action's type and whose extras carry the payload, the click action and the notification id.
     */
    private static void addContentIntent(Context context, NotificationCompat.Builder builder,
                                         NotificationPayload p, int notificationId) {
        Intent openPageIntent = new Intent(context, NotificationActionReceiver.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openPageIntent.setAction(NotificationIntentActions.forType(p.getOnClickAction().getActionTypeId()));
        openPageIntent.putExtra("notification_payload", ParcelUtils.wrap(p));
        openPageIntent.putExtra("notification_click_action",
                ParcelUtils.wrap(p.getOnClickAction()));
        openPageIntent.putExtra("notificationId", notificationId);

        PendingIntent contentIntent;
        // The request code starts as notificationId. For Converse entities it is replaced by the
        // id ConverseNotificationIdStore gives for the opportunity instance, while the
        // notificationId extra keeps the original value.
        int notificationID = notificationId;

        if (isConverse(p.getEntity())) {
            //opportunityinstanceId used for converse on click notification updates
            notificationID = resolveNotificationId(
                    context,
                    p.getOnClickAction(),
                    notificationId);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getBroadcast(context, notificationID, openPageIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getBroadcast(context, notificationID, openPageIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(contentIntent);
    }

    /**
     * Fallback tap that opens LauncherActivity with the action notification_click. The fixed
     * request code 102 makes every such notification share one PendingIntent, which carries no
     * extras to overwrite.
     */
    private static void addDefaultIntent(Context context, NotificationCompat.Builder builder) {
        int actionID = 102;
        Intent openPageIntent = new Intent(context, LauncherActivity.class);
        openPageIntent.setAction("notification_click");

        PendingIntent notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notification = PendingIntent.getActivity(context,
                actionID, openPageIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            notification = PendingIntent.getActivity(context,
                    actionID, openPageIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setContentIntent(notification);
    }

    /**
     * Adds one button per payload action, labelled with the action's display name. Each button is
     * a broadcast to NotificationActionReceiver carrying the payload, that action and the
     * notification id.
     */
    private static void addActionButtons(Context context, NotificationCompat.Builder
            builder, NotificationPayload p, int notificationId) {
        for (int i = 0; i < p.getActions().size(); i++) {
            Intent actionIntent = new Intent(context, NotificationActionReceiver.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            actionIntent.setAction(NotificationIntentActions.forType(p.getActions().get(i)
                    .getActionTypeId()));
            actionIntent.putExtra("notification_payload", ParcelUtils.wrap(p));

            actionIntent.putExtra("notification_action",
                    ParcelUtils.wrap(p.getActions().get(i)));
            actionIntent.putExtra("notificationId", notificationId);

            // The request code is -1 - the notification id, so button PendingIntents of different
            // notifications stay apart, and apart from the tap's, whose code is the id itself;
            // within one they are told apart by the action type.
            int actionID = -1 - notificationId;

            // Example: notificationId 5 gives request code -6. Two buttons of one notification
            // with the same action type map to one PendingIntent, and FLAG_UPDATE_CURRENT leaves
            // it holding the later button's extras.
            PendingIntent actionPending;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                actionPending = PendingIntent.getBroadcast(context,
                    actionID, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                actionPending = PendingIntent.getBroadcast(context, actionID, actionIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            builder.addAction(R.drawable.ic_notification,
                    p.getActions().get(i).getDisplayName(), actionPending);
        }
    }

    /**
     * Does nothing when the notification service is unavailable.
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context
                .NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * The channel id always comes from the notification_channel_id resource; the payload may
     * change only the displayed name, which falls back to LSNotification when null or empty.
     * Channels exist only on API 26+, so older versions skip this.
     */
    public static void createChannel(Context context, NotificationPayload payload) {
        // Create channel to show notifications.
        String channelId = context.getString(R.string.notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context
                .NOTIFICATION_SERVICE);
        String channelName = TextUtils.isEmpty(payload.getChannelName()) ? "LSNotification"
                : payload.getChannelName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Stored under the key FirebaseMessageTOKEN in the LOGIN_DETAILS PreferenceStore;
     * getFirebaseToken reads the same key and returns an empty string when none is saved.
     */
    public static void saveFirebaseToken(String pushId) {
        PreferenceStore secureSharedPref = new PreferenceStore(AppContext.get(), "LOGIN_DETAILS");
        secureSharedPref.put("FirebaseMessageTOKEN", pushId);
    }

    public static String getFirebaseToken() {
        PreferenceStore secureSharedPref = new PreferenceStore(AppContext.get(), "LOGIN_DETAILS");
        return secureSharedPref.getString("FirebaseMessageTOKEN", "");
    }

    private static void startImageTask(String url, String fileName, ImageDownloadListener listener) {
        // Percent-encodes the URL but keeps the listed delimiters and % as they are. Separators
        // and existing escapes survive, while characters such as spaces are encoded.
        String path = Uri.encode(url, ":/?&=%#@+,;");
        ImageLoaderTask task = new ImageLoaderTask(path, fileName, listener);
        // The thread pool executor lets several downloads run at once instead of queueing on
        // AsyncTask's serial default.
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        Void[] params = new Void[0];
        // An AsyncTask is started through New Relic's instrumentation wrapper, anything else
        // directly.
        if (!(task instanceof AsyncTask)) {
            task.executeOnExecutor(executor, params);
        } else {
            com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation.executeOnExecutor(task, executor, params);
        }
    }

    /**
     * Returns false without posting when the notification service is unavailable; posting again
     * with an existing id replaces that notification.
     */
    public static boolean notifyNotification(Context context, Notification notification, int notificationId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles a silent notification.
     */
    public static void handleSilentNotification(Context context, NotificationPayload notificationPayload) {
        // Only the first action chooses the handler. An unrecognised type or an empty list does
        // nothing, and any exception thrown while handling is only logged.
        try {
            if (notificationPayload.getActions() != null && !notificationPayload.getActions().isEmpty()) {
                Action actionObj = notificationPayload.getActions().get(0);
                SilentNotificationType silentNotificationType =
                        SilentNotificationType.fromString(actionObj.getActionTypeId());

                if (silentNotificationType != null) {
                    new SilentNotificationHandlerFactory().getHandler(silentNotificationType)
                            .handle(context, notificationPayload, actionObj);
                }
            }
        } catch (Exception exp) {
            ErrorLogger.log("Exception in handling silent notification - " + exp.getMessage(),
                    TAG);
        }
    }

    /**
     * Check whether the notification is silent notification or not
     */
    public static boolean isSilentNotification(NotificationPayload notificationPayload) {
        try {
            // True only for exactly one action whose type is CALL_ROUTING. A payload with two
            // actions is not silent even if the first is CALL_ROUTING, and a failure is logged and
            // reported as false.
            if (notificationPayload.getActions() != null && notificationPayload.getActions().size() == 1) {
                SilentNotificationType silentNotificationType =
                        SilentNotificationType
                                .fromString(notificationPayload.getActions()
                                        .get(0).getActionTypeId());
                if (silentNotificationType == null) {
                    return false;
                } else {
                    return silentNotificationType == SilentNotificationType.CALL_ROUTING;
                }
            }
        } catch (Exception exp) {
            ErrorLogger.log("Exception in isSilentNotification - " + exp.getMessage(), TAG);
        }
        return false;
    }

    public void reportMetrics(Context context) {
        MetricsReporter.report(context);
    }

    /**
     * Runs PendingWorkProcessor only when PendingWorkChecker reports pending work for this
     * context.
     */
    public void checkPending(Context context) {
        if (PendingWorkChecker.getInstance().hasPending(context)) {
            PendingWorkProcessor.INSTANCE.process(context);
        }
    }

    /**
     * Case-insensitive, so converse or CONVERSE also match; null or empty gives false.
     */
    public static boolean isConverse(String notificationPageName) {
        return !TextUtils.isEmpty(notificationPageName) &&
                notificationPageName.equalsIgnoreCase(
                        "Converse");
    }

    /**
     * @param notificationClickAction to be used for converse notification to update on click
     */
    public static int resolveNotificationId(Context context,
                                            NotificationClickAction notificationClickAction,
                                            int notificationId) {
        // Falls back to the given id when the click action, its data map or the
        // OpportunityInstanceId key is missing. The value is cast to String, so a non-string value
        // throws ClassCastException.
        if (notificationClickAction != null
                && notificationClickAction.getData() != null) {
            if (notificationClickAction.getData().containsKey("OpportunityInstanceId")) {
                String opportunityInstanceId = (String) notificationClickAction.getData().get(
                        "OpportunityInstanceId");

                //opportunityinstanceId used for converse on click notification updates
                return new ConverseNotificationIdStore().getNotificationId(context,
                        opportunityInstanceId, notificationId);
            }
        }
        return notificationId;
    }

    /**
     * Replaces the body with the plain text of its HTML, e.g. <b>Hi</b> &amp; bye becomes Hi &
     * bye. A null body is skipped, and on any exception the body is left as it was.
     */
    public static void stripHtml(NotificationPayload payload) {
        try {
            if (payload.getBody() != null)
                payload.setBody(Html.fromHtml(payload.getBody()).toString());
        } catch (Exception e) {
            //no-op
        }
    }

    /**
     * Posts a task reminder under alarmId as its notification id, so a newer reminder for the same
     * alarm replaces the old one. Task data comes from the intent's extras, with alarmId
     * defaulting to 0 and dueDate to -1.
     */
    public static void showTaskReminder(Context context, Intent intent, String title, boolean withSnooze) {
        String name = intent.getStringExtra("name");
        String taskId = intent.getStringExtra("taskId");
        String leadId = intent.getStringExtra("leadId");
        String taskTypeId = intent.getStringExtra("taskTypeId");
        boolean isTaskPresentOnServer = intent.getBooleanExtra("isTaskPresentOnServer", true);
        int alarmId = intent.getIntExtra("alarmId", 0);
        long dueDate = intent.getLongExtra("dueDate", -1);
        Intent contentIntent = new Intent(context, TaskListActivity.class);
        contentIntent.putExtra("notificationClicked", true);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Every reminder's tap uses request code 0, so all reminders share one PendingIntent to
        // TaskListActivity. Its extras are the same each time, so FLAG_UPDATE_CURRENT changes
        // nothing.
        PendingIntent activity = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setContentText(name);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(name));
        builder.setContentIntent(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVibrate(new long[0]);
        }
        if (withSnooze) {
            // The snooze broadcast copies every task extra read above, so the receiver gets the
            // same task data as this reminder. Request code alarmId keeps each alarm's snooze
            // PendingIntent apart.
            Intent snoozeIntent = new Intent(TaskReminderReceiver.SNOOZE_ACTION);
            snoozeIntent.putExtra("name", name);
            snoozeIntent.putExtra("taskId", taskId);
            snoozeIntent.putExtra("leadId", leadId);
            snoozeIntent.putExtra("taskTypeId", taskTypeId);
            snoozeIntent.putExtra("isTaskPresentOnServer", isTaskPresentOnServer);
            snoozeIntent.putExtra("alarmId", alarmId);
            snoozeIntent.putExtra("dueDate", dueDate);
            activity = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(context, alarmId, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getBroadcast(context, alarmId, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(R.drawable.ic_snooze, StringResources.getString(context, R.string.task_reminder_snooze), activity);
        } else {
            Intent dismissIntent = new Intent(context, TaskReminderActivity.class);
            dismissIntent.putExtra("name", name);
            dismissIntent.putExtra("taskId", taskId);
            dismissIntent.putExtra("alarmId", alarmId);
            dismissIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        builder.setContentText(intent.getStringExtra("name"));
        // On API 26+ the reminder goes to the recording channel, which is created with high
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = context.getResources().getString(R.string.recording_channel_id);
            ((NotificationManager) context.getSystemService("notification")).createNotificationChannel(new NotificationChannel(channelId, context.getResources().getString(R.string.recording_in_progress), NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        notification.flags |= 16;
        ((NotificationManager) context.getSystemService("notification")).notify(alarmId, notification);
    }

    public static void showOverdueSummary(Context context, Intent intent, boolean snoozed) {
        int overdueCount = intent.getIntExtra("overdueTaskCount", 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        builder.setAutoCancel(true);
        // The count from the overdueTaskCount extra, defaulting to 0, fills the summary string's
        // format argument and becomes the title.
        String format = String.format(StringResources.getString(context, R.string.overdue_task_summary), new Object[]{Integer.valueOf(overdueCount)});
        builder.setContentTitle(format);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVibrate(new long[0]);
        }
        // Only a first-time summary is stored as a notification record and offers the remind-later
        // button; a snoozed one shows just the view button.
        if (!snoozed) {
            saveNotificationRecord(context, format);
            Intent remindLaterIntent = new Intent(context, PendingIntentActivity.class);
            remindLaterIntent.putExtra("isRemindLater", true);
            remindLaterIntent.putExtra("service_or_receiver_to_start", "PendingIntentService");
            // Request code 1 keeps the remind-later PendingIntent apart from the summary's request
            // code 0, since both target PendingIntentActivity.
            PendingIntent activity = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(context, 1, remindLaterIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(context, 1, remindLaterIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(R.drawable.ic_snooze, StringResources.getString(context, R.string.task_reminder_snooze), activity);
        }
        Intent summaryIntent = new Intent(context, PendingIntentActivity.class);
        summaryIntent.putExtra("isOverdueTaskSummary", true);
        summaryIntent.putExtra("service_or_receiver_to_start", "PendingIntentService");
        // Request code 0 does not clash with the task reminder's tap PendingIntent, because intent
        // matching compares the target component, here PendingIntentActivity rather than
        // TaskListActivity.
        PendingIntent summaryPendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(context, 0, summaryIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(context, 0, summaryIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(R.drawable.ic_view_tasks, StringResources.getString(context, R.string.overdue_task_summary_view), summaryPendingIntent);
        builder.setContentText(intent.getStringExtra("name"));
        // The same PendingIntent backs the view button and a tap on the notification itself.
        builder.setContentIntent(summaryPendingIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = context.getResources().getString(R.string.recording_channel_id);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, context.getResources().getString(R.string.recording_in_progress), NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        notification.flags |= 16;
        // The fixed id 1000 means each new summary replaces the one shown before.
        notificationManager.notify(1000, notification);
    }

    /**
     * Stores the summary text as a record of type 9 with read status 0, stamped with the current
     * local time in yyyy-MM-dd HH:mm:ss form.
     */
    private static void saveNotificationRecord(Context context, String str) {
        AppDatabase database = AppDatabase.getInstance(context);
        database.getSession();
        NotificationRecord record = new NotificationRecord();
        record.setType(9);
        record.setMessage(str);
        record.setReadStatus(0);
        record.setCreatedOn(AppUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        database.insertNotification(record);
    }
}
