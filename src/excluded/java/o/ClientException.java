package o;

import android.content.Context;

/**
 * Predicate that accepts every non-null context.
 */
public final class ClientException implements ContextPredicate {
    @Override
    public boolean test(Context context) {
        // A null context throws before the result is returned.
        Checks.checkNotNullParameter(context, "context");
        return true;
    }
}
