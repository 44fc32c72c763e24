package o;

import android.content.Context;

/**
 * Keeps one notification request code per Converse opportunity, so taps for the same opportunity
 * share one PendingIntent: the first id given for an opportunity is stored and returned from then
 * on.
 */
public class ConverseNotificationIdStore {
    public int getNotificationId(Context context, String opportunityInstanceId, int notificationId) {
        PreferenceStore store = new PreferenceStore(context, "ConverseNotificationIds");
        if (!store.contains(opportunityInstanceId)) {
            store.put(opportunityInstanceId, notificationId);
        }
        return store.getInt(opportunityInstanceId, notificationId);
    }
}
