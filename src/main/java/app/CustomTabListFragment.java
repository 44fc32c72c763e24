package app;

import android.content.Context;

import common.FieldPermissionHelper;
import common.PermissionModule;
import o.AccessLevel;
import o.AccessScheme;

/**
 * Whether the user's access rights refuse an operation on activities: a rule of NoAccess for it
 * (no rule allows, as in FieldPermissionHelper).
 */
public class CustomTabListFragment {
    private final Context context;

    public CustomTabListFragment(Context context) {
        this.context = context;
    }

    public boolean isLimitReached(AccessScheme operation) {
        return new FieldPermissionHelper().getAuthorization(context, PermissionModule.Activity, operation) == AccessLevel.NoAccess;
    }
}
