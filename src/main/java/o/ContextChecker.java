package o;

import android.content.Context;
import core.ContextCheck;

/**
 * Accepts every context that passes the parameter check.
 */
public final class ContextChecker implements ContextCheck {
    @Override
    public boolean isAvailable(Context context) {
        NullChecks.checkParameter(context, "context");
        return true;
    }
}
