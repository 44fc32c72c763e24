/*
 * Keeps a class-wide static HashMap that clearCache empties; the map is shared by every instance
 * and by static callers alike.
 */
package o;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public final class CrashlyticsUncaughtExceptionHandler$CrashListener implements Closeable {
    private static final Map cache = new HashMap();

    static void clearCache() {
        cache.clear();
    }

    @Override
    public final void close() {
        throw null;
    }
}
