package o;

import android.content.Intent;

/**
 * Traces a broadcast through a receiver: processIntent when its work is handed on,
 * finishIntent when the receiver is done with it.
 */
public final class ReceiverHelper {
    private static final String TAG = "ReceiverHelper";

    private ReceiverHelper() {
    }

    public static void processIntent(Intent intent) {
        AppLogger.debug("Processing " + intent.getAction(), TAG);
    }

    public static void finishIntent(Intent intent) {
        AppLogger.debug("Finished " + intent.getAction(), TAG);
    }
}
