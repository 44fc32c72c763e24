package app;

import android.content.Context;

public final class ReportsAccessCondition implements FeatureCondition {
    @Override
    public boolean isSatisfied(Context context) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        return new AccessResolver().getAccessLevel(context, PermissionModule.Reports, PermissionAction.View) != AccessLevel.NoAccess;
    }
}
