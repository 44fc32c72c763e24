package o;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Asks Firebase Messaging for this device's push token, keeps it where NotificationHelper keeps
 * the token that onNewToken hands in, and passes it on; a failed fetch is logged and passes
 * nothing on.
 */
public class FcmTokenFetcher {

    /** Told the token once it is fetched. */
    public interface TokenCallback {
        void onTokenReceived(String fcmToken);
    }

    public void fetchToken(final Context context, final TokenCallback callback) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful() || task.getResult() == null) {
                AppLogger.log(context, "FCM Token fetch failed", "FCMNotificationManager");
                return;
            }
            NotificationHelper.saveFirebaseToken(task.getResult());
            callback.onTokenReceived(task.getResult());
        });
    }
}
