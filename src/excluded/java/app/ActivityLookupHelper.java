/*
 * Finds the repository's lookup entry whose key equals the given activity event and returns its
 * name and value joined by " - ", or null when entries are unavailable or no key matches.
 */
package app;

import android.content.Context;

public class ActivityLookupHelper {
    public static String lookupLabel(Context context, String activityEvent) {
        if (ActivityRepository.getInstance().getLookupEntries(context) == null) {
            return null;
        }

        java.util.List<ActivityLookupEntry> entries =
            ActivityRepository.getInstance().getLookupEntries(context);

        if (entries == null) {
            return null;
        }

        for (ActivityLookupEntry entry : entries) {
            if (entry.getKey().equals(activityEvent)) {
                // For example, an entry named Call with value Outbound yields "Call - Outbound".
                return entry.getName() + " - " + entry.getValue();
            }
        }

        return null;
    }
}
