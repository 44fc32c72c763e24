/*
 * Available when FieldPermissionHelper reports any level other than NoAccess for View access to
 * the Reports module. A new helper is created on each call.
 */
package app;

import android.content.Context;

import common.FieldPermissionHelper;
import common.PermissionModule;
import core.ContextCheck;
import o.AccessLevel;
import o.AccessScheme;
import kotlin.jvm.internal.Intrinsics;

public final class ReportsAccessCondition implements ContextCheck {
    @Override
    public boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new FieldPermissionHelper().getAuthorization(context, PermissionModule.Reports, AccessScheme.View) != AccessLevel.NoAccess;
    }
}
