package o;

import android.content.Context;

/**
 * Clears the push messages waiting in the "NotificationMessages" store, with their action types.
 */
public final class PendingWorkProcessor {
    public static final PendingWorkProcessor INSTANCE = new PendingWorkProcessor();

    private PendingWorkProcessor() {
    }

    public void process(Context context) {
        PreferenceStore store = new PreferenceStore(context, "NotificationMessages");
        store.remove("Messages");
        store.remove("ActionTypes");
    }
}
