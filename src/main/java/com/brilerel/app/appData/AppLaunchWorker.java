/*
 * A WorkManager job run at launch. When the session is logged in, it initializes the app
 * environment and then schedules sync; otherwise it reports to ErrorReporter under its tag. Any
 * exception is logged, and the job still returns success, so WorkManager does not retry it.
 * getForegroundInfo supplies the notification used when the work runs in the foreground, with text
 * taken from string resources.
 */
package com.brilerel.app.appData;

import android.app.Notification;
import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brilerel.app.R;
import com.brilerel.app.services.MessageReceivingService;

import core.NotificationHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import o.AppEnvironment;
import o.ErrorReporter;
import o.Logger;
import o.ResourceHelper;
import o.SessionHelper;
import o.SyncScheduler;

public final class AppLaunchWorker extends Worker {
    private static final String TAG = "AppLaunchWorker";
    public static final Companion Companion = new Companion();

    public AppLaunchWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    @Override
    public Result doWork() {
        try {
            Logger.d("start doWork", TAG);
            // The Boolean is unboxed by the if. A null result would throw there and be caught
            // below, so the job logs the error instead of failing.
            Boolean isLoggedIn = SessionHelper.isLoggedIn(getApplicationContext());
            if (isLoggedIn) {
                // Initialization happens before scheduleSync in this branch.
                AppEnvironment.getInstance().initialize();
                SyncScheduler.scheduleSync();
            } else {
                ErrorReporter.getInstance().report(TAG);
            }
            Logger.d("end doWork", TAG);
        } catch (Exception e) {
            Logger.e(Intrinsics.stringPlus("Exception in doWork- ", e.getMessage()), TAG);
        }
        // Success is returned on both branches and also after a caught exception.
        Result success = Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        return success;
    }

    @Override
    public ForegroundInfo getForegroundInfo() {
        // The notification id comes from MessageReceivingService for the application context, not
        // from this worker.
        int id = MessageReceivingService.getNotificationId(getApplicationContext());
        Notification notification = createForegroundNotification();
        return new ForegroundInfo(id, notification);
    }

    private final Notification createForegroundNotification() {
        Context thisAppContext = getApplicationContext();
        String title = ResourceHelper.getString(getApplicationContext(), R.string.foreground_notification_title);
        String text = ResourceHelper.getString(getApplicationContext(), R.string.worker_refresh_job_service);
        // The same string resources are fetched on every call, and the notification is built fresh
        // each time.
        NotificationHelper serviceStickyNotification = new NotificationHelper(thisAppContext, title, text);
        Notification notification = serviceStickyNotification.build();
        Intrinsics.checkNotNullExpressionValue(notification, "serviceStickyNotification.notification");
        return notification;
    }

    /**
     * Companion has no members. Its marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
