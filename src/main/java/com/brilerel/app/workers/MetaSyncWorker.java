/*
 * Worker that runs a metadata sync and holds its thread until the asynchronous sync reports that
 * it is done. The launch mode comes from input data and defaults to APP_LAUNCH. In that mode a
 * check over contact and lead configs must pass first; if it fails, an error dialog is shown and
 * the tagged request is cancelled. startMetaSync gives SyncController a listener whose finish
 * callback records completion and sets the volatile flag that waitUntilMetaSynced loops on. Every
 * path, including no network and caught exceptions, returns success.
 */
package com.brilerel.app.workers;

import android.app.Notification;
import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.brilerel.app.R;
import com.google.common.util.concurrent.ListenableFuture;
import com.brilerel.app.models.metaSync.Progress;

import o.AppContextProvider;
import o.AppLogger;
import o.ContactConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ErrorDialogManager;
import o.SyncMode;
import o.SyncController;
import o.SyncProgressListener;
import o.LeadConfig;
import o.MetaSyncTracker;
import o.ResourceHelper;
import o.SyncResult;
import o.SyncStateStore;
import o.SyncStatus;
import o.WorkScheduler;
import core.NotificationHelper;
import common.NetworkUtils;

public final class MetaSyncWorker extends Worker {

    public static final MetaSyncWorker.Companion Companion = new MetaSyncWorker.Companion((DefaultConstructorMarker) null);

    public final static class Companion {
        private Companion() {
        }

        /**
         * Callers enqueue the work with the SyncMode name under this key; getLaunchMode reads the
         * same key back.
         */
        public final String getMetaSyncModeKey() {
            return MetaSyncWorker.metaSyncModeKey;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Written by the sync callback and polled by waitUntilMetaSynced
    private volatile boolean metaSynced;

    private static String metaSyncModeKey= "meta_sync_mode";

    /**
     * Set once in the constructor and used for every ForegroundInfo this worker builds.
     */
    private final int notificationId;

    @Override
    public Result doWork() {
        try {
            AppLogger.d("Meta Sync Work Started", MetaSyncWorker.class.getSimpleName());
            // With no network the tagged request is cancelled, not re-enqueued, and no sync is
            // attempted.
            if (!NetworkUtils.isNetworkAvailable(AppContextProvider.getContext())) {
                WorkScheduler workScheduler = WorkScheduler.getInstance();
                String cancelTag = "MetaSyncRequestTag";
                workScheduler.cancelRequest(cancelTag);
                 Result success = Result.success();
                 return success;
            }

            SyncMode style = this.getLaunchMode();
            SyncResult builder = this.createSyncResult(style);
            // For modes other than APP_LAUNCH the result is always successful, so only APP_LAUNCH
            // can reach the dialog branch.
            if (builder.isSuccess()) {
                this.startMetaSync(style);
                // This call must follow startMetaSync: only that listener's finish callback sets
                // the flag, so without a started sync the loop would not end.
                this.waitUntilMetaSynced();
            } else {
                ErrorDialogManager dialogManager = ErrorDialogManager.getInstance(
                        AppContextProvider.getContext()
                );
                // The error code and message are passed on unchanged from the pre-check result.
                dialogManager.showError(
                        AppContextProvider.getContext(),
                        builder.getErrorCode(),
                        builder.getErrorMessage(),
                        null
                );
                WorkScheduler workScheduler = WorkScheduler.getInstance();
                String cancelTag = "MetaSyncRequestTag";
                workScheduler.cancelRequest(cancelTag);

            }
            AppLogger.d("Meta Sync Work Completed", MetaSyncWorker.class.getSimpleName());
        } catch (Exception e) {
            AppLogger.e("Exception in doWork- " + e.getMessage(), MetaSyncWorker.class.getSimpleName());
        }
        Result resultSuccess = Result.success();
        return resultSuccess;

    }


    @Override
    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        // The future is completed before it is returned, so the framework gets the notification
        // without waiting.
        SettableFuture<ForegroundInfo> future = SettableFuture.create();
        future.set(this.getForegroundInfo());
        return future;
    }

    // Busy-waits until the sync callback reports completion
    private final void waitUntilMetaSynced() {
        try {
            while (!this.metaSynced) ;
        } catch (Exception e) {
            AppLogger.e("Exception in waitUntilMetaGetSynced", MetaSyncWorker.class.getSimpleName());
        }
    }

    private final void startMetaSync(final SyncMode launchMode) {
        SyncController request = new SyncController(launchMode, 2);
        Context context = AppContextProvider.getContext();
        // This listener is the only writer of metaSynced; the doWork thread stays in
        // waitUntilMetaSynced until onSyncFinished runs.
        request.start(context, new SyncProgressListener() {

            @Override
            public void onProgress(Progress progress) {
                // Progress updates are not used here
            }

            @Override
            public void onSyncFinished(boolean success) {
                // The completion work runs before the flag is set, so doWork cannot return until
                // the event and the synced state are recorded. The flag is set whatever the
                // success value is, so a failed sync also ends the wait.
                MetaSyncWorker.this.onSyncCompleted(launchMode);
                MetaSyncWorker.this.metaSynced = true;
                AppLogger.d("Sync status - " + success, MetaSyncWorker.class.getSimpleName());
            }

        });
    }

    @Override
    public ForegroundInfo getForegroundInfo() {
        Notification notification = this.createNotification();
        // Uses the id fixed in the constructor, so every foreground request refers to the same
        // notification.
        return new ForegroundInfo(this.notificationId, notification);
    }

    private final Notification createNotification() {
        Context context = AppContextProvider.getContext();
        String title = ResourceHelper.getString(AppContextProvider.getContext(), R.string.foreground_notification_title);
        String message = ResourceHelper.getString(AppContextProvider.getContext(), R.string.syncing);
        NotificationHelper serviceStickyNotification = new NotificationHelper(context, title, message);
        Notification notification = serviceStickyNotification.build();
        return notification;
    }

    private final SyncMode getLaunchMode() {
        SyncMode launchMode;
        try {
            String string = getInputData().getString(metaSyncModeKey);
            // A missing key means APP_LAUNCH. A name that matches no SyncMode constant makes
            // valueOf throw IllegalArgumentException, which the catch also turns into APP_LAUNCH.
            // For example, "APP_LAUNCH" maps to that constant, while "unknown" goes through the
            // catch.
            if (string == null) {
                return SyncMode.APP_LAUNCH;
            }
            launchMode = SyncMode.valueOf(string);
        } catch (Exception e) {
            launchMode = SyncMode.APP_LAUNCH;
        }
        return launchMode;
    }

    private final SyncResult createSyncResult(SyncMode style) {
        SyncResult builder;
        // Only APP_LAUNCH runs the SyncStatus check with the contact and lead configs; other modes
        // get a success result built directly.
        if (style == SyncMode.APP_LAUNCH) {
            Context context = AppContextProvider.getContext();
            builder = (new SyncStatus(context)).addConfig(new ContactConfig()).addConfig(new LeadConfig()).run();
        } else {
            builder = new SyncResult(true);
        }

        return builder;
    }

    private final void onSyncCompleted(SyncMode style) {
        try {
            // The tracker event is sent only for APP_LAUNCH, but every mode marks the sync state
            // as synced.
            if (style == SyncMode.APP_LAUNCH) {
                MetaSyncTracker tracker = new MetaSyncTracker();
                tracker.init(AppContextProvider.getContext());
                tracker.sendEvent(AppContextProvider.getContext());
            }
            SyncStateStore.getInstance().markSynced(AppContextProvider.getContext());
        } catch (Exception e) {
            AppLogger.e("Exception in onSyncCompleted", MetaSyncWorker.class.getSimpleName());
        }
    }

    public MetaSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // The id is fixed for each instance; both getForegroundInfo and getForegroundInfoAsync
        // read it.
        this.notificationId = 42394;
    }
}
