package common;

import android.content.Context;

import o.AccessLevel;
import o.AccessScheme;

/**
 * Whether the user may see leads, by the lead module's view rule of the stored permissions (none
 * stored, or no rule, is full access). Smart views are lists of leads and have no module of their
 * own, so they follow the same rule.
 */
public final class AccessChecker {
    private AccessChecker() {
    }

    public static boolean hasLeadAccess(Context context) {
        return new FieldPermissionHelper().getAuthorization(context, PermissionModule.Lead, AccessScheme.View)
                != AccessLevel.NoAccess;
    }

    public static boolean hasSmartViewAccess(Context context) {
        return hasLeadAccess(context);
    }
}
