package common;

import android.content.Context;

import o.PreferenceStore;
import o.UserDetails;

/**
 * Keeps the user's permissions (modules, their access rules and field permissions), as JSON in
 * the "LOGIN_DETAILS" preference store. Each read parses the store again, so permissions saved
 * since are seen; none saved reads null, which FieldPermissionHelper takes as full access.
 */
public final class PermissionManager {
    static final String KEY_PERMISSIONS = "PermissionTemplate";
    private static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the user may add records in a work area (97: adding an opportunity, under the
     * permissions' "Opportunity" module): only a Create rule of NoAccess refuses; no permissions
     * saved, no module or no rule allows.
     */
    public boolean canAdd(Context context, int workAreaId) {
        PermissionDetails details = getPermissionDetails(context);
        if (workAreaId != 97 || details == null || details.getModules() == null) {
            return true;
        }
        for (ModulePermission module : details.getModules()) {
            if (!"Opportunity".equalsIgnoreCase(module.getModuleName()) || module.getAccessRules() == null) {
                continue;
            }
            for (AccessRule rule : module.getAccessRules()) {
                if (rule.getAccessType() == o.AccessScheme.Create) {
                    return rule.getAccessLevel() != o.AccessLevel.NoAccess;
                }
            }
        }
        return true;
    }

    /** Keeps the permissions' JSON as it came; false for none. */
    public boolean savePermissions(Context context, String json) {
        return new PreferenceStore(context, "LOGIN_DETAILS").putJson(KEY_PERMISSIONS, json);
    }

    public PermissionDetails getPermissionDetails(Context context) {
        return new PreferenceStore(context, "LOGIN_DETAILS").getObject(KEY_PERMISSIONS, PermissionDetails.class);
    }

    /**
     * Whether the signed-in user manages a group of users (sees and picks its members' leaves), as
     * the stored user record says; false when signed out.
     */
    public boolean isGroupManager(Context context) {
        UserDetails user = new PreferenceStore(context, "LOGIN_DETAILS").getObject("user-details", UserDetails.class);
        return user != null && user.getIsGroupManager();
    }
}
