package app;

import android.content.Context;

import common.FieldPermissionHelper;
import common.PermissionModule;
import o.AccessLevel;
import o.AccessScheme;
import o.SmartViews;
import o.StringHelper;

/**
 * Whether the user's access rights refuse an operation on activities: a rule of NoAccess for it
 * (no rule allows, as in FieldPermissionHelper), and whether an activity type is one of the user's.
 */
public class CustomTabListFragment {
    private final Context context;

    public CustomTabListFragment(Context context) {
        this.context = context;
    }

    public boolean isLimitReached(AccessScheme operation) {
        return new FieldPermissionHelper().getAuthorization(context, PermissionModule.Activity, operation) == AccessLevel.NoAccess;
    }

    /** Whether the activity event types stored for the user hold this code. */
    public boolean hasActivityType(String code) {
        return SmartViews.getInstance().findActivityType(context, StringHelper.parseInt(code, -1)) != null;
    }
}
