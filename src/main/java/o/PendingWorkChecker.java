package o;

import android.content.Context;

/**
 * Tells whether push messages are waiting in the "NotificationMessages" store.
 */
public final class PendingWorkChecker {
    private static final PendingWorkChecker INSTANCE = new PendingWorkChecker();

    private PendingWorkChecker() {
    }

    public static PendingWorkChecker getInstance() {
        return INSTANCE;
    }

    public boolean hasPending(Context context) {
        return new PreferenceStore(context, "NotificationMessages").contains("Messages");
    }
}
