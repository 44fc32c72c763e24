package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Calls a lead from outside a screen (a notification's action): opens the dialer with the number,
 * where the user places the call, and logs the "Call lead" event with the properties given to
 * logCall. A lead marked Do Not Call gets the dialer too, but no call event.
 */
public class CallTracker {
    private final Context context;
    private MessageChannel channel;
    private JSONObject props;
    private boolean newTask;

    public CallTracker(Context context) {
        this.context = context;
    }

    public void logCall(MessageChannel channel, JSONObject props) {
        this.channel = channel;
        this.props = props;
    }

    /** Set-up is done; outside a screen the dialer has to open as a new task. */
    public void finish() {
        newTask = true;
    }

    public void callNumber(String number) {
        if (channel != null && props != null) {
            channel.logEvent("Call lead", props.toString());
        }
        dial(number);
    }

    public void callNumberDoNotCall(String number) {
        dial(number);
    }

    private void dial(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            AppLogger.logError("Call Lead", e.getMessage());
        }
    }
}
