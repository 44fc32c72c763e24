/*
 * Finds the access entry for one scheme on one opportunity type. It walks the loaded config's
 * groups of type Opportunity whose id matches case-insensitively and returns the first entry with
 * that scheme, or null.
 */
package o;

import android.content.Context;

public class AccessEntryFinder {
    public AccessEntry findEntry(Context context, AccessScheme scheme, String opportunityType) {
        AccessConfig accessConfig = AccessConfigManager.getInstance().load(context);
        if (accessConfig == null || accessConfig.getGroups() == null) {
            return null;
        }

        for (AccessGroup group : accessConfig.getGroups()) {
            // getId() and getEntries() of a matching group are assumed non-null.
            if ((group.getType() != null && group.getType().equalsIgnoreCase("Opportunity"))
                    && (group.getId().equalsIgnoreCase(opportunityType))) {

                for (AccessEntry entry : group.getEntries()) {
                    if (entry.getScheme() == scheme)
                        return entry;
                }
            }
        }

        return null;
    }
}
