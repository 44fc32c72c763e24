package core;

import android.content.Context;

/**
 * Holds in every context; the context is not read.
 */
public final class AlwaysTrueCondition implements ContextCondition {
    @Override
    public boolean isMet(Context context) {
        return true;
    }
}
