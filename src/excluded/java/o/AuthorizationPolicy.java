/*
 * Decides whether an item may be updated, from the access level PermissionRepository reports for
 * Activity entities under the Update permission. No access denies everything and full access
 * allows everything. Any other level allows an item unless the restricted list contains it.
 */
package o;

import android.content.Context;

import java.util.List;

public class AuthorizationPolicy implements AccessPolicy {
    public boolean hasNoAccess(Context context) {
        return new PermissionRepository().getAccessLevel(context, EntityType.Activity, PermissionType.Update).equals(AccessLevel.NoAccess);
    }

    public boolean hasFullAccess(Context context) {
        return new PermissionRepository().getAccessLevel(context, EntityType.Activity, PermissionType.Update).equals(AccessLevel.FullAccess);
    }

    @Override // o.AccessPolicy
    public boolean isAllowed(Context context, String item) {
        if (hasNoAccess(context)) {
            return false;
        }
        if (hasFullAccess(context)) {
            return true;
        }
        // With partial access, only items on the restricted list are denied
        List<String> restricted = new PermissionRepository().getRestrictedItems(context, EntityType.Activity, PermissionType.Update);
        // A null restricted list allows every item.
        return restricted == null || !restricted.contains(item);
    }
}
