/*
 * Provides one day in milliseconds, computed once from TimeUnit.DAYS.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class CacheExpiry {
    public static final long getOneDayMillis() {
        return ONE_DAY_MILLIS;
    }

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
}
