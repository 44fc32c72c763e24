package o;

import android.content.Context;

/**
 * A context check that is never satisfied.
 */
public final class ContextValidator implements ContextCheck {

    /**
     * Nothing to prepare, because isSatisfied ignores the context.
     */
    @Override
    public void prepare(Context context) {
    }

    @Override
    public boolean isSatisfied(Context context) {
        return false;
    }
}
