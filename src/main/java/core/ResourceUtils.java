/*
 * Finds string resources by name at run time and reports which package owns the app's resources.
 */
package core;

import android.content.Context;
import android.content.res.Resources;

import o.ResourceHelper;

/** Also the screens' resource lookups (strings, colours, drawables) of ResourceHelper, under this name. */
public final class ResourceUtils extends ResourceHelper {
    public static final String getString(String name, Resources resources, String packageName) {
        // getIdentifier returns 0 when the package has no string of that name, so that case
        // returns null without a lookup.
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier != 0) {
            try {
                return resources.getString(identifier);
            } catch (Resources.NotFoundException unused) {
            }
        }
        return null;
    }

    public static String getResourcePackageName(Context context) {
        try {
            // If this library resource cannot be resolved, the app's own package name is returned
            // instead.
            return context.getResources().getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }
}
