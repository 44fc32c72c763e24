package app;

import android.content.Context;

public final class AlwaysShowCondition implements ShowCondition {
    @Override
    public boolean shouldShow(Context context) {
        // The null check still runs, though the result never depends on context.
        NullChecks.checkParameterNotNull(context, "context");
        return true;
    }
}
