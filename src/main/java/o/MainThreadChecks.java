/*
 * Detects whether code runs on the main Looper's thread and lets callers require that through
 * Checks.checkState.
 */
package o;

import android.os.Looper;

public final class MainThreadChecks {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void checkMainThread() {
        Checks.checkState(isMainThread(), "Not in application's main thread");
    }
}
