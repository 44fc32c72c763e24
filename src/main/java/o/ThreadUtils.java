/*
 * Tests whether the caller runs on the main thread by comparing its Looper with the main Looper.
 */
package o;

import android.content.Context;
import android.os.Looper;

public final class ThreadUtils {
    public static final boolean isMainThread() {
        // A thread without a Looper gets null here, which never matches the main Looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    ThreadUtils(Context context) {
    }
}
