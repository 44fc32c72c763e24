package common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * A short message over the bottom of the screen (Material's Snackbar over an activity's content,
 * a Toast elsewhere). make() takes a Toast's duration. The bar with an action stays until its host
 * dismisses it; its action hands the host the result of its request (requestCode as both request
 * and result code), through onActivityResult.
 */
public class MessageBar {
    private final Context context;
    private final CharSequence message;
    private final int duration;
    private Snackbar snackbar;

    private MessageBar(Context context, CharSequence message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
        if (context instanceof Activity) {
            View content = ((Activity) context).findViewById(android.R.id.content);
            snackbar = Snackbar.make(content, message,
                    duration == Toast.LENGTH_LONG ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
        }
    }

    public MessageBar(Context context, CharSequence actionText, CharSequence message, int requestCode) {
        this(context, message, Toast.LENGTH_LONG);
        if (snackbar != null) {
            snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(actionText, v -> sendResult((Activity) context, requestCode));
        }
    }

    public static MessageBar make(Context context, CharSequence message, int duration) {
        return new MessageBar(context, message, duration);
    }

    private static void sendResult(Activity activity, int requestCode) {
        PendingIntent result = activity.createPendingResult(requestCode, new Intent(),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // Null where no activity manager hands out pending results (a test's sandbox).
        if (result == null) {
            return;
        }
        try {
            result.send(requestCode);
        } catch (PendingIntent.CanceledException e) {
            // The host is gone: nobody waits for the result.
        }
    }

    public void show() {
        if (snackbar != null) {
            snackbar.show();
        } else {
            Toast.makeText(context, message, duration).show();
        }
    }

    public void dismiss() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
