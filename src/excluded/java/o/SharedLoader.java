/*
 * Runs a ContextLoader for a non-null context under one process-wide lock, so concurrent load
 * calls from any thread run one at a time.
 */
package o;

import android.content.Context;

public final class SharedLoader {

    private static final Object LOCK = new Object();
    public static final SharedLoader INSTANCE = new SharedLoader();

    private SharedLoader() {
    }

    public final Result<Boolean> load(Context context) {
        Checks.checkNotNull(context, "context");
        synchronized (LOCK) {
            return new ContextLoader(context, new ContextCallback(context)).load();
        }
    }

}
