package app;

import android.content.Context;

import core.ContextCheck;
import o.NullChecks;

public final class AlwaysShowCondition implements ContextCheck {
    @Override
    public boolean isAvailable(Context context) {
        // The null check still runs, though the result never depends on context.
        NullChecks.checkParameterNotNull(context, "context");
        return true;
    }
}
