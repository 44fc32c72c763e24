package o;

import android.content.Context;
import android.os.AsyncTask;

import com.brilerel.app.models.LSHttpResponse;

/**
 * Subscribes this device's push token for the signed-in user on a background thread
 * (FcmSubscriptionHelper.sendSubscribeRequest), then logs the status code of the answer (-1 when
 * the request failed or had no answer) and tells the listener, if one was given.
 */
public class SubscribeTask extends AsyncTask<Void, Void, LSHttpResponse> {
    private final Context context;
    private final SubscriptionListener listener;

    public SubscribeTask(Context context, SubscriptionListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected LSHttpResponse doInBackground(Void... params) {
        try {
            return FcmSubscriptionHelper.sendSubscribeRequest(context);
        } catch (Exception e) {
            // The request could not be made (its URL is read from a hidden class): no answer.
            AppLogger.log(context, "Subscribe API failed- " + e.getMessage(), "FCMNotificationManager");
            return null;
        }
    }

    @Override
    protected void onPostExecute(LSHttpResponse response) {
        int statusCode = response == null || response.getResponse() == null ? -1
                : FcmSubscriptionHelper.access$5100(response.getResponse());
        AppLogger.log(context, "Subscribe API status code " + statusCode, "FCMNotificationManager");
        if (listener != null) {
            listener.onSubscribed(statusCode);
        }
    }
}
