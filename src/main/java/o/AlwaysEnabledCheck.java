package o;

import android.content.Context;

import core.ContextCheck;

public final class AlwaysEnabledCheck implements ContextCheck
{
    @Override
    public boolean isAvailable(final Context context) {
        // Rejects a null context even though the answer never depends on it.
        Preconditions.checkParameter(context, "context");
        return true;
    }
}
