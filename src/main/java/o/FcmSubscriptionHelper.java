/*
 * Registers and unregisters the device's push token with a backend. fetchTokenAndSubscribe and
 * subscribe start a SubscribeTask on the AsyncTask thread pool; fetchTokenAndSubscribe first
 * fetches a Firebase token when none is stored. sendSubscribeRequest and sendUnsubscribeRequest
 * build a JSON body from the session's portal user, credentials and stored token, get the endpoint
 * URL by reflection, and POST the body. A missing user or missing credentials gives an error
 * response instead of a request. Checked exceptions escape unwrapped through sneakyThrow.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.concurrent.Executor;

import o.FcmTokenFetcher.TokenCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmSubscriptionHelper {
    /**
     * Makes the private parseStatusCode reachable at package level.
     */
    static int access$5100(String response) {
        return parseStatusCode(response);
    }

    public static void fetchTokenAndSubscribe(final Context context, final SubscriptionListener listener){
        // A fetch happens only when the stored token is empty. The subscribe then runs from the
        // fetcher's callback, so it happens only if onTokenReceived is called.
        if (TextUtils.isEmpty(NotificationHelper.getFirebaseToken()))
            new FcmTokenFetcher().fetchToken(context, new TokenCallback() {
                @Override
                public void onTokenReceived(String fcmToken) {
                    AppLogger.log(context, "FCM Token fetched successfully", "FCMNotificationManager");
                    executeSubscribe(context, listener);
                }
            });
        else
            executeSubscribe(context, listener);
    }


    private static void executeSubscribe(Context context,SubscriptionListener listener) {
        SubscribeTask subscribeTask = new SubscribeTask(context, listener);
        // Runs on the shared thread pool instead of the default serial executor, with an empty
        // parameter array. When the task is an AsyncTask, the call goes through the
        // instrumentation wrapper.
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        Void[] params = new Void[0];
        if (!(subscribeTask instanceof AsyncTask))
            subscribeTask.executeOnExecutor(executor, params);
        else AsyncTaskInstrumentation.executeOnExecutor(subscribeTask, executor, params);
    }

    /**
     * Reads the top-level statusCode. A JSON object without that key gives 0 through optInt, and
     * text that is not a JSON object gives -1. For example, {"statusCode":200} gives 200 and
     * "oops" gives -1.
     */
    private static int parseStatusCode(String response) {
        try {
            return new JSONObject(response).optInt("statusCode");
        } catch (JSONException e) {
            return -1;
        }
    }

    public static LSHttpResponse sendSubscribeRequest(Context context) {
        try {
            String baseUrl;
            try {
                // The base URL comes from a static no-argument method, looked up by reflection on
                // the class that ClassResolver.resolve returns. It is invoked with a null
                // receiver, so the method must be static.
                baseUrl = (String) ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 9,
                        (char) View.MeasureSpec.getSize(0), 16 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("extraCallbackWithResult", null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps the target method's exception in an InvocationTargetException.
                // Rethrowing the cause surfaces the original error, and any other throwable is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String postData = buildSubscribePayload(context);
            // Logging runs before the empty check, so it also happens when the body is null.
            // logPayloads swallows its own exceptions, so they never stop the request.
            logPayloads(context, baseUrl, postData);
            // TextUtils.isEmpty treats both null and "" as empty. The null from a missing portal
            // or missing credentials becomes an LSHttpResponse carrying an LSError and -1, and no
            // network call is made.
            if (TextUtils.isEmpty(postData))
                return new LSHttpResponse(null, new LSError("Post data is null"), null, -1);
            else {
                HttpClient metadataApi = MetadataFactory.createDefault();
                AppLogger.d(postData, "Subscriber API Post Data");
                LSHttpResponse response = metadataApi.post(baseUrl, postData);
                // A result with no response body is dropped and the method returns null. Callers
                // must therefore handle null as well as error responses.
                if (response != null && response.getResponse() != null) {
                    AppLogger.d(response.getResponse(), "Subscriber API Response");
                    return response;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, checked ones included. The throw keyword only
            // satisfies the compiler, since sneakyThrow throws before returning.
            throw sneakyThrow(thrown);
        }
    }

    private static void logPayloads(android.content.Context context, String baseUrl, String postData) {
        try {
            AppLogger.log(context, "V2 Notification URL " + new ValueTransformer().encode(baseUrl), "FCMNotificationManager");
            AppLogger.log(context, "V2 Subscribe API PostData " + new ValueTransformer().encode(postData), "FCMNotificationManager");
        } catch (Exception e) {

        }
    }

    /**
     * Builds a body with userId, appType 1, deviceToken, a nested credentials object holding
     * accessKey and secretKey, and an additionalData object whose key is empty. Returns null if
     * either session lookup returns null.
     */
    private static String buildSubscribePayload(Context context) {
        UserDetails validPortal = SessionManager.getInstance().getPortal(context);
        if (validPortal == null) return null;
        String userId = validPortal.getUserId();
        ApplicationCredentials accessKeyContainer = SessionManager.getInstance().getCredentials(context);
        if (accessKeyContainer == null) return null;
        String apiKey = accessKeyContainer.getAccessKey();
        String secretKey = accessKeyContainer.getSecretKey();
        String deviceToken = NotificationHelper.getFirebaseToken();

        JsonBuilder root = new JsonBuilder();
        root.putString("userId", userId);
        root.putNumber("appType", 1);
        root.putString("deviceToken", deviceToken);
        JsonBuilder credentials = new JsonBuilder();
        credentials.putString("accessKey", apiKey);
        credentials.putString("secretKey", secretKey);
        root.put("credentials", credentials);

        JsonBuilder additionalData = new JsonBuilder();
        additionalData.putString("key", "");
        root.put("additionalData", additionalData);

        return root.toString();
    }

    public static void subscribe(Context context, SubscriptionListener listener) {
        // Same steps as executeSubscribe, but public and without any token check.
        SubscribeTask subscribeTask = new SubscribeTask(context, listener);
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        Void[] params = new Void[0];
        if (!(subscribeTask instanceof AsyncTask))
            subscribeTask.executeOnExecutor(executor, params);
        else AsyncTaskInstrumentation.executeOnExecutor(subscribeTask, executor, params);
    }

    public static LSHttpResponse sendUnsubscribeRequest(Context context) {
        try {
            String postData = buildUnsubscribePayload(context);

            try {
                // Log failures are ignored so they cannot block the unsubscribe.
                AppLogger.log(context, "V2 Unsubscribe API Post data " + new ValueTransformer().encode(postData), "FCMNotificationManager");
            } catch (Exception e) {

            }

            if (TextUtils.isEmpty(postData))
                return new LSHttpResponse(null, new LSError("Post data is null"), null, -1);
            else {
                HttpClient metadataApi = MetadataFactory.forContext(context);
                String unsubscribeUrl;
                try {
                    // Uses the same reflective lookup as the subscribe URL, but calls a different
                    // static method name.
                    unsubscribeUrl = (String) ((Class) ClassResolver.resolve(9
                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            17 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("onNavigationEvent", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the subscribe path, the post result is returned as it is, even when it is
                // null or has no body.
                return metadataApi.post(unsubscribeUrl, postData);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Carries the same credentials, userId, deviceToken and appType as the subscribe body, but no
     * additionalData. Returns null under the same two conditions.
     */
    private static String buildUnsubscribePayload(Context context) {
        UserDetails validPortal = SessionManager.getInstance().getPortal(context);
        if (validPortal == null) return null;
        String userId = validPortal.getUserId();
        ApplicationCredentials accessKeyContainer = SessionManager.getInstance().getCredentials(context);
        if (accessKeyContainer == null) return null;
        String apiKey = accessKeyContainer.getAccessKey();
        String secretKey = accessKeyContainer.getSecretKey();
        String deviceToken = NotificationHelper.getFirebaseToken();

        JsonBuilder root = new JsonBuilder();
        JsonBuilder credentials = new JsonBuilder();
        credentials.putString("accessKey", apiKey);
        credentials.putString("secretKey", secretKey);
        root.put("credentials", credentials);
        root.putString("userId", userId);
        root.putString("deviceToken", deviceToken);
        root.putNumber("appType", 1);
        return root.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so the cast to T checks nothing and the original
        // throwable is thrown without wrapping. The declared RuntimeException is never actually
        // returned.
        throw (T) thrown;
    }
}
