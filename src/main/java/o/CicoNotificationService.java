/*
 * Android service that, on each start request, checks the user in or out through the
 * ActivityDetailViewHolder singleton, then reports the outcome as a notification and stops itself.
 * onStartCommand runs handleIntent under a static lock. handleIntent checks location permission,
 * location settings and the intent, dismisses the notification named in the intent, and starts the
 * operation with this service as both context and callback. The four callback methods finish each
 * operation by showing a result notification and calling stopServiceSafely.
 */
package o;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.IBinder;

import com.brilerel.app.services.MessageReceivingService;

import common.ResourceStrings;

public class CicoNotificationService extends URLConnectionInstrumentation implements ActivityDetailViewHolder.ICustomTabsCallback {
    /**
     * Static, so start requests to any instance of this class run handleIntent one at a time.
     */
    private static final Object LOCK = new Object();
    private ActivityDetailViewHolder presenter;

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        // Returning null refuses binding, so clients cannot bind to this service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (LOCK) {
            this.handleIntent(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    protected void handleIntent(Intent intent) {
        AppInitializer.initialize(this);
        // Without location permission, or with location turned off, the intent is dropped before
        // anything else happens, including the notification cancel below.
        if (!LocationHelper.hasPermission(this) || !LocationSettings.isLocationEnabled(this)) {
            return;
        }
        if (intent == null) {
            return;
        }
        if (!intent.hasExtra("Operation")) {
            return;
        }
        // Yields -1 when the value is missing. Operation 1 checks in, 2 checks out, and any other
        // value does nothing further.
        int operation = intent.getIntExtra("Operation", -1);
        if (intent.hasExtra("NotificationId")) {
            int notificationId = intent.getIntExtra("NotificationId", -1);
            // An id of -1 means none was given, so nothing is cancelled; any other id removes that
            // notification from the status bar.
            if (notificationId != -1) {
                ((NotificationManager)this.getSystemService("notification")).cancel(notificationId);
            }
        }
        // When this returns false, only a log line is written and no check-in or check-out starts.
        if (IMsalEventReceiver.onNavigationEvent()) {
            this.presenter = ActivityDetailViewHolder.getInstance();
            if (operation == 1) {
                AppLogger.log("Cico notification, user will be checked in now", "CicoService");
                // Passing this twice gives the presenter both a Context and the
                // ICustomTabsCallback that receives the result.
                this.presenter.checkIn(this, this);
            } else if (operation == 2) {
                AppLogger.log("Cico notification, user will be checked out now", "CicoService");
                this.presenter.checkOut(this, this);
            }
        } else {
            AppLogger.log("Cico notification, permission disabled from server", "CicoService");
        }
    }

    /**
     * Catches and logs any exception from stopSelf, so the callbacks that call it do not throw
     * from here.
     */
    private void stopServiceSafely() {
        try {
            this.stopSelf();
        }
        catch (Exception exception) {
            AppLogger.logError("Stop service", exception.getMessage());
        }
    }

    @Override
    public void onCheckedIn() {
        new MessageReceivingService().showNotification(this, ResourceStrings.getString(AppContext.get(), R.string.cico_checked_in_title), ResourceStrings.getString(AppContext.get(), R.string.cico_checked_in_text));
        this.stopServiceSafely();
    }

    @Override
    public void onCheckedOut() {
        new MessageReceivingService().showNotification(this, ResourceStrings.getString(AppContext.get(), R.string.cico_checked_out_title), ResourceStrings.getString(AppContext.get(), R.string.cico_checked_out_text));
        this.stopServiceSafely();
    }

    @Override
    public void onCheckInFailed(ActivityDetailViewHolder.FailureReason result, String message) {
        // Only these two reasons produce a notification; any other reason just stops the service.
        if (result == ActivityDetailViewHolder.FailureReason.LOCATION_OBTAIN_FAILED) {
            new MessageReceivingService().showNotification(this, "BrileRel", ResourceStrings.getString(AppContext.get(), R.string.cico_checkin_failed_location));
        } else if (result == ActivityDetailViewHolder.FailureReason.API_FAILURE) {
            new MessageReceivingService().showNotification(this, "BrileRel", ResourceStrings.getString(AppContext.get(), R.string.cico_checkin_failed_api));
        }
        this.stopServiceSafely();
    }

    @Override
    public void onCheckOutFailed(ActivityDetailViewHolder.FailureReason result, String message) {
        // Mirrors onCheckInFailed but uses the check-out messages.
        if (result == ActivityDetailViewHolder.FailureReason.LOCATION_OBTAIN_FAILED) {
            new MessageReceivingService().showNotification(this, "BrileRel", ResourceStrings.getString(AppContext.get(), R.string.cico_checkout_failed_location));
        } else if (result == ActivityDetailViewHolder.FailureReason.API_FAILURE) {
            new MessageReceivingService().showNotification(this, "BrileRel", ResourceStrings.getString(AppContext.get(), R.string.cico_checkout_failed_api));
        }
        this.stopServiceSafely();
    }
}
