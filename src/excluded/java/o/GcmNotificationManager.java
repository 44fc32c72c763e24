/*
 * Helpers for push notification registration and removal: start a registration task on the shared
 * AsyncTask thread pool, start the message-receiving service, and unsubscribe the device.
 * Unsubscribing reads the saved registration token and URL-encodes it. A class resolved at runtime
 * then builds a URL from the store, the app, the encoded token and the Android ID. The URL is
 * logged and executed through the API client, and the response body is returned, or null.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.services.MessageReceivingService;

import java.net.URLEncoder;
import java.util.concurrent.Executor;

public class GcmNotificationManager {

    public static void startRegistrationTask(Context context, RegistrationListener listener) {
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets the task run in parallel instead of
        // queuing behind other tasks on the serial default executor.
        new RegistrationTask(context, listener).executeOnExecutor(executor);
    }


    public static void startMessageService(Context context) {
        // A failure to start the service is only logged, so callers never see an exception from
        // here.
        try {
            Intent i = new Intent(context, MessageReceivingService.class);
            context.startService(i);
        } catch (Exception Ex) {
            NotificationLog.error("Error while initializing " + Ex.getMessage(), "GCMNotificationManager");
        }
    }

    public static String unsubscribeDevice(Context context) {
        try {
            try {
                String regToken = getRegistrationToken(context);
                String strStore = AppSettings.getInstance().getStore();
                String strApp = AppSettings.getInstance().getApp();
                String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // The token is encoded as UTF-8 so it can be placed in the URL.
                String rawDistinctSupport = URLEncoder.encode(regToken, "utf-8");
                final ApiClient metadata = MetadataFactory.getClient(context);
                String unSubscribeUrl;
                try {
                    // The unsubscribe URL is built by a class that is looked up at runtime.
                    unSubscribeUrl = (String) ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 9,
                            (char) (48 - AndroidCharacter.getMirror('0')), MotionEvent.axisFromString("") + 18))
                            .getMethod("onMessageChannelReady", String.class, String.class, String.class, String.class)
                            .invoke(null, strStore, strApp, rawDistinctSupport, deviceId);
                } catch (Throwable e) {
                    // A reflective invoke wraps what the target throws, so the underlying cause is
                    // rethrown instead. An Exception then reaches the inner catch and yields null,
                    // while any other throwable reaches the outer catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Logging the URL is best-effort, and a failure there does not stop the
                    // request.
                    DebugLog.log(context, "V1 Unsubscribe API URL " + new UrlFormatter().format(unSubscribeUrl), "GCMNotificationManager");
                } catch (Exception e) {
                    // Do nothing.
                }
                LSHttpResponse response = metadata.execute(unSubscribeUrl);

                // Success
                if (null != response && !TextUtils.isEmpty(response.getBody()))
                    return response.getBody();
            } catch (Exception Ex) {
            }

            return null;
        } catch (Throwable throwable) {
            // The original throwable escapes unwrapped; the throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    private static String getRegistrationToken(Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Gives back the value saved under "reg-token", or the empty default when nothing was
        // stored.
        String registrationId = prefs.getString("reg-token", "");

        return registrationId;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked at runtime and any
        // throwable passes through as it is.
        throw (T) thrown;
    }
}
