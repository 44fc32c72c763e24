/*
 * Availability check that passes for any context without reading it.
 */
package core;

import android.content.Context;

public final class AlwaysTrueCondition implements ContextCheck {
    @Override
    public boolean isAvailable(Context context) {
        return true;
    }
}
