/*
 * Reads the app's boolean manifest metadata flag for performance logcat output, and caches a
 * successful result in a static field for later calls.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PerfLogcatFlag {
    /**
     * null means not yet read. No lock guards it, so concurrent first calls may each read the
     * metadata.
     */
    private static Boolean cachedEnabled = null;

    public static boolean isLogcatEnabled(Context context) {
        if (cachedEnabled != null) {
            return cachedEnabled.booleanValue();
        }
        try {
            // 128 is PackageManager.GET_META_DATA, without which metaData is not filled in. A
            // missing metaData bundle ends in the NullPointerException branch, and an absent key
            // reads as false.
            cachedEnabled = Boolean.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getBoolean("firebase_performance_logcat_enabled", false));
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            PerfLogger instance = PerfLogger.getInstance();
            String valueOf = String.valueOf(e.getMessage());
            instance.warn(valueOf.length() != 0 ? "No perf logcat meta data found ".concat(valueOf) : new String("No perf logcat meta data found "));
            // A failed lookup is not cached, so the next call reads the metadata again.
            return false;
        }
        return cachedEnabled.booleanValue();
    }
}
