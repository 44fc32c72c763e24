/*
 * Runs one offline sync as a WorkManager Worker. It reads sync type, direction and mode from the
 * input data, then builds a sync job through OfflineSyncRequests, runs it synchronously and stops
 * the full-sync job. When BackgroundProcessValidator rejects the application context, it cancels
 * the tagged one-time sync work and skips the sync. Every path returns success, even after an
 * exception. getForegroundInfo supplies a sticky "syncing" notification for running as foreground
 * work.
 */
package com.brilerel.app.offline.sync.workers;

import android.app.Notification;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brilerel.app.R;
import com.brilerel.app.models.offline.OfflineSyncProgress;
import com.brilerel.app.services.MessageReceivingService;

import core.NotificationHelper;

import o.ActivityHistory;
import o.AppContextProvider;
import o.AppLogger;
import o.BackgroundProcessValidator;
import o.ConstructorMarker;
import o.OfflineSyncRequests;
import o.SyncMode;
import o.SyncScheduler;
import o.SyncType;
import o.ResourceHelper;
import o.WorkManagerController;

public final class OfflineSyncWorker extends Worker {
    /**
     * The companion has no members; its ConstructorMarker overload only forwards to the private
     * constructor.
     */
    public static final Companion Companion = new Companion((ConstructorMarker) null);
    /**
     * These defaults stay in effect when the input data lacks a key or when parsing stops early.
     */
    private SyncType syncType = SyncType.LEAD;
    private ActivityHistory syncDirection = ActivityHistory.UP_AND_DOWN;
    private SyncMode syncMode = SyncMode.APP_LAUNCH;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public OfflineSyncWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Result doWork() {
        try {
            if (!new BackgroundProcessValidator().isValid(getApplicationContext())) {
                WorkManagerController.getInstance().cancelWorkerByTag("OneTimeOfflineDataSyncRequestTag");
                Result result = Result.success();
                return result;
            }
            String syncId = getId().toString();
            AppLogger.info("Start doWork- " + syncId, "OfflineSyncWorker");
            Data data = getInputData();
            processInputData(data);
            OfflineSyncProgress syncResult = OfflineSyncRequests.INSTANCE.createSyncJob(syncType, syncDirection, syncMode, true).execute();
            // If the executed job reports pending work, the scheduler is disabled.
            if (syncResult != null && syncResult.hasPendingWork()) {
                SyncScheduler.instance.setEnabled(false);
            }
            // A new full-sync job is built with the same direction and mode and stopped after
            // every sync run that gets this far.
            OfflineSyncRequests.INSTANCE.createFullSyncJob(syncDirection, syncMode).stop();
            AppLogger.info("End doWork- " + syncId, "OfflineSyncWorker");
        } catch (Exception e) {
            AppLogger.error("Exception in doWork- " + e.getMessage(), "OfflineSyncWorker");
        }
        // Success is returned even after an exception, so WorkManager does not retry or mark the
        // work failed.
        Result result = Result.success();
        return result;
    }

    private final void processInputData(Data data) {
        try {
            SyncType syncType2 = SyncType.LEAD;
            // A missing key falls back to the default's name, so valueOf gets a valid constant. An
            // unknown string makes valueOf throw, and the catch keeps that field and every field
            // parsed after it at their defaults. For example, a bad direction keeps the parsed
            // type, while direction and mode stay UP_AND_DOWN and APP_LAUNCH.
            String string = data != null ? data.getString("intent_offline_sync_type") : null;
            if (string == null) {
                string = syncType2.name();
            }
            this.syncType = SyncType.valueOf(string);
            ActivityHistory syncDirection2 = ActivityHistory.UP_AND_DOWN;
            String string2 = data != null ? data.getString("intent_offline_sync_direction") : null;
            if (string2 == null) {
                string2 = syncDirection2.name();
            }
            this.syncDirection = ActivityHistory.valueOf(string2);
            SyncMode syncMode2 = SyncMode.APP_LAUNCH;
            String string3 = data != null ? data.getString("intent_offline_sync_mode") : null;
            if (string3 == null) {
                string3 = syncMode2.name();
            }
            this.syncMode = SyncMode.valueOf(string3);
        } catch (Exception e) {
            AppLogger.error("Exception in processInputData- " + e.getMessage(), "OfflineSyncWorker");
        }
    }

    @Override
    public ForegroundInfo getForegroundInfo() {
        // The notification id comes from MessageReceivingService, so this foreground notification
        // uses the id that service gives out.
        int notificationId = MessageReceivingService.getNotificationId(getApplicationContext());

        final Notification notification = createNotification();
        return new ForegroundInfo(notificationId, notification);
    }

    private final Notification createNotification() {
        NotificationHelper serviceStickyNotification = new NotificationHelper(AppContextProvider.getContext(), ResourceHelper.getString(AppContextProvider.getContext(), R.string.foreground_notification_title), ResourceHelper.getString(AppContextProvider.getContext(), R.string.syncing));
        Notification notification = serviceStickyNotification.build();
        return notification;
    }
}
