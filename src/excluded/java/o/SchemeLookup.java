/*
 * Returns the first entry in a group named "Task" whose scheme matches the given one, or null when
 * nothing matches.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

public class SchemeLookup {

    public static SchemeEntry findScheme(Context context, AuthenticationScheme authenticationScheme) {

        //fetch provider catalog from CatalogRegistry.
        ProviderCatalog catalog = CatalogRegistry.getInstance().getCatalog(context);

        // A missing catalog, or one with no groups, gives null, the same result as finding no
        // match.
        if (catalog == null) {
            return null;
        }

        //Error Handling
        if (catalog.getGroups() == null || catalog.getGroups().isEmpty()) {
            return null;
        }

        //Iterate through "Task" groups to find the entry for the given scheme.
        for (ProviderGroup group: catalog.getGroups()) {

            // Names are compared ignoring case, so "task" or "TASK" also count; groups are
            // searched in catalog order.
            if (!TextUtils.isEmpty(group.getName())
                    && group.getName().equalsIgnoreCase("Task")) {

                for (SchemeEntry entry : group.getEntries()) {
                    if (entry.getScheme() == authenticationScheme) {
                        return entry;
                    }
                }
            }

        }


        return null;
    }
}
