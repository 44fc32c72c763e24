package common;

import android.content.Context;

import o.PreferenceStore;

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

    public PermissionDetails getPermissionDetails(Context context) {
        return new PreferenceStore(context, "LOGIN_DETAILS").getObject(KEY_PERMISSIONS, PermissionDetails.class);
    }
}
