package o;

import android.content.Context;

/**
 * Accepts every context that passes the parameter check.
 */
public final class ContextChecker implements ContextCondition {
    @Override
    public boolean test(Context context) {
        NullChecks.checkParameter(context, "context");
        return true;
    }
}
