/*
 * Shows the item unless the field permission helper reports NoAccess for creating leads.
 */
package app;

import android.content.Context;

import common.FieldPermissionHelper;
import common.PermissionModule;
import core.ContextCheck;
import o.AccessLevel;
import o.AccessScheme;
import kotlin.jvm.internal.Intrinsics;

public final class CreateLeadShowCondition implements ContextCheck {
    @Override
    public boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            // Every access level other than NoAccess counts as available.
            return (new FieldPermissionHelper()).getAuthorization(context, PermissionModule.Lead, AccessScheme.Create) != AccessLevel.NoAccess;
        } catch (Exception e) {
            // If the access level cannot be resolved, the item stays visible.
            return true;
        }
    }
}
