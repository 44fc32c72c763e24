package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shows nothing: a notification's action opens it to hand the action on to a background service
 * (a notification may not start one itself from Android 12). It starts the service that the
 * extra "service_or_receiver_to_start" names, with the action's extras, and closes.
 */
public class PendingIntentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "PendingIntentService" is the worker name of o.NotificationIntentService, started by
        // its class name.
        if ("PendingIntentService".equals(getIntent().getStringExtra("service_or_receiver_to_start"))) {
            startService(new Intent(getIntent()).setClassName(this, "o.NotificationIntentService"));
        }
        finish();
    }
}
