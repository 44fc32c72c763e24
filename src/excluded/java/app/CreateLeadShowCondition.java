package app;

import android.content.Context;

public final class CreateLeadShowCondition implements ShowCondition {
    @Override
    public boolean shouldShow(Context context) {
        NullChecks.checkParameterNotNull(context, "context");

        try {
            // Any resolved level other than NoAccess makes the item visible.
            return (new AccessLevelResolver()).resolve(context, EntityType.Lead, Operation.Create) != AccessLevel.NoAccess;
        } catch (Exception e) {
            // If the access level cannot be resolved, the item stays visible.
            return true;
        }
    }
}
