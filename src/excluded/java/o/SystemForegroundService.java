/*
 * Hosts a foreground service driven by a ForegroundDispatcher. Intents arriving in onStartCommand
 * go to the dispatcher, which calls back through the Callback methods to start foreground, post or
 * cancel notifications, or stop the service. The notification callbacks are posted to a
 * main-thread Handler. A static instance field holds the live service from onCreate until stop().
 * After stop(), the next start command rebuilds the dispatcher before handling its intent.
 */
package o;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class SystemForegroundService extends BaseService implements ForegroundDispatcher.Callback {
    private static final String TAG = WorkLogger.createTag("SystemFgService");
    /**
     * Cleared by stop() but not by onDestroy().
     */
    private static SystemForegroundService instance = null;
    /**
     * Set by stop() to tell onStartCommand that the dispatcher was shut down and must be recreated
     * before use.
     */
    private boolean isShutdown;
    ForegroundDispatcher dispatcher;
    private Handler handler;
    NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initializeDispatcher();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A start request can reach this same object after stop(), so the old dispatcher is
        // destroyed and a new one is wired up.
        if (this.isShutdown) {
            WorkLogger.getInstance().info(TAG, "Re-initializing SystemForegroundService after a request to shut-down.");
            this.dispatcher.destroy();
            initializeDispatcher();
            this.isShutdown = false;
        }
        if (intent != null) {
            this.dispatcher.handleIntent(intent);
        }
        // START_REDELIVER_INTENT
        return 3;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dispatcher.destroy();
    }

    /**
     * Creates the main-thread handler, the notification manager and a new dispatcher that calls
     * back into this service; both onCreate and a post-shutdown restart use it.
     */
    private void initializeDispatcher() {
        this.handler = new Handler(Looper.getMainLooper());
        this.notificationManager = (NotificationManager) getApplicationContext().getSystemService("notification");
        ForegroundDispatcher foregroundDispatcher = new ForegroundDispatcher(getApplicationContext());
        this.dispatcher = foregroundDispatcher;
        foregroundDispatcher.setCallback(this);
    }

    @Override
    public void stop() {
        this.isShutdown = true;
        WorkLogger.getInstance().debug(TAG, "All commands completed.");
        // stopForeground(true) also removes the notification; below API 26 this call is skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            stopForeground(true);
        }
        instance = null;
        stopSelf();
    }

    @Override
    public void startForegroundNotification(final int notificationId, final int foregroundServiceType, final Notification notification) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= 31) {
                    Api31Impl.startForeground(SystemForegroundService.this, notificationId, notification, foregroundServiceType);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    Api29Impl.startForeground(SystemForegroundService.this, notificationId, notification, foregroundServiceType);
                } else {
                    SystemForegroundService.this.startForeground(notificationId, notification);
                }
            }
        });
    }

    @Override
    public void notifyNotification(final int notificationId, final Notification notification) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                SystemForegroundService.this.notificationManager.notify(notificationId, notification);
            }
        });
    }

    @Override
    public void cancelNotification(final int notificationId) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                SystemForegroundService.this.notificationManager.cancel(notificationId);
            }
        });
    }

    static class Api29Impl {
        static void startForeground(Service service, int notificationId, Notification notification, int foregroundServiceType) {
            service.startForeground(notificationId, notification, foregroundServiceType);
        }
    }

    static class Api31Impl {
        static void startForeground(Service service, int notificationId, Notification notification, int foregroundServiceType) {
            try {
                service.startForeground(notificationId, notification, foregroundServiceType);
            } catch (ForegroundServiceStartNotAllowedException e) {
                WorkLogger.getInstance().error(SystemForegroundService.TAG, "Unable to start foreground service", e);
            }
        }
    }
}
