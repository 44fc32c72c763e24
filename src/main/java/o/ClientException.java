package o;

import android.content.Context;
import core.ContextCheck;

/**
 * Predicate that accepts every non-null context.
 */
public final class ClientException implements ContextCheck {
    @Override
    public boolean isAvailable(Context context) {
        // A null context throws before the result is returned.
        Checks.checkNotNullParameter(context, "context");
        return true;
    }
}
