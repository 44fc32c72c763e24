/*
 * Worker that runs the app's data sync steps when a network is present. After a background-process
 * check it runs events, logs, the contact, lead and activity syncers, and finally a
 * SyncTaskRunner, in that order. Each of the first three steps catches its own exceptions, so one
 * failure does not skip the rest. Without a network it queues a request under a fixed tag instead.
 * Below API 31 it also asks to run in the foreground with a syncing notification.
 */
package com.brilerel.app.workers;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brilerel.app.R;

import common.NetworkUtils;
import core.NotificationHelper;
import o.ActivityUpSync;
import o.AppContextProvider;
import o.AppLogger;
import o.BackgroundProcessValidator;
import o.ContactSyncer;
import o.LeadSyncer;
import o.LogSyncer;
import o.SessionManager;
import o.ResourceHelper;
import o.SyncManager;
import o.SyncTaskRunner;
import o.WorkScheduler;

public class DataSyncWorker extends Worker {

    public DataSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try {
            AppLogger.d("Data Sync Work Started", DataSyncWorker.class.getSimpleName());
            if (NetworkUtils.isNetworkAvailable(AppContextProvider.getContext())) {

                // From API 31 on this call is skipped, and the worker runs without a foreground
                // notification.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // The returned future is not awaited, so validation and syncing start without
                    // waiting for the foreground request to finish.
                    setForegroundAsync(getForegroundInfo());
                }

                BackgroundProcessValidator backgroundProcessValidator = new BackgroundProcessValidator();
                // When validation fails, success is returned and no sync step runs, although the
                // foreground request may already have been made.
                if (!backgroundProcessValidator.isValid(getApplicationContext())) {
                    AppLogger.d("BackgroundProcessValidation failed", DataSyncWorker.class.getSimpleName());
                    return Result.success();
                }

                // Events, logs and activities each run in their own try block, so an exception in
                // one is logged and the next still runs.
                syncEvents();

                syncLogs();

                syncActivities();

                // The task runner has no try block of its own; if it throws, the outer handler
                // logs the error and the completion log line is skipped.
                SyncTaskRunner syncTaskRunner = new SyncTaskRunner(SessionManager.getInstance());
                syncTaskRunner.run(AppContextProvider.getContext());

                AppLogger.d("Data Sync Work Completed", DataSyncWorker.class.getSimpleName());
            } else {
                WorkScheduler workScheduler = WorkScheduler.getInstance();
                workScheduler.enqueueRequest("DataSyncRequestTag");
            }
        } catch (Exception e) {
            AppLogger.e("Exception in doWork- " + e.getMessage(), DataSyncWorker.class.getSimpleName());
        }
        // Every path, including caught exceptions, reports success, so sync failures show up only
        // in the log.
        return Result.success();
    }

    private void syncEvents() {
        try {
            SyncManager syncManager = SyncManager.getInstance();
            syncManager.syncEvents();
        } catch (Exception e) {
            AppLogger.e("Exception in syncEvents : " + e.getMessage(), DataSyncWorker.class.getSimpleName());
        }
    }

    private void syncLogs() {
        try {
            LogSyncer.syncLogs();
        } catch (Exception e) {
            AppLogger.e("Exception in syncLogs : " + e.getMessage(), DataSyncWorker.class.getSimpleName());
        }
    }

    private void syncActivities() {
        try {
            // The three syncers share one try block: if the contact sync throws, the lead and
            // activity syncs are skipped for this run.
            new ContactSyncer().sync(getApplicationContext());
            new LeadSyncer().sync(getApplicationContext());
            new ActivityUpSync().sync(getApplicationContext());
        } catch (Exception e) {
            AppLogger.e("Exception in syncActivities : " + e.getMessage(), DataSyncWorker.class.getSimpleName());
        }
    }

    @Override
    public ForegroundInfo getForegroundInfo() {
        // The id is the same on every call, so repeated foreground requests update one
        // notification instead of posting new ones.
        return new ForegroundInfo(901982, createNotification());
    }

    private Notification createNotification() {
        // The title and text come from string resources resolved against the process-wide context.
        NotificationHelper serviceStickyNotification = new NotificationHelper(
                AppContextProvider.getContext(),
                ResourceHelper.getString(AppContextProvider.getContext(), R.string.foreground_notification_title),
                ResourceHelper.getString(AppContextProvider.getContext(), R.string.syncing));
        return serviceStickyNotification.build();
    }
}
