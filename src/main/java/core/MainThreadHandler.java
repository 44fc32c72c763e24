/*
 * Lazily creates one shared async Handler on the main looper using double-checked locking; the
 * volatile field makes the handler visible to every thread once assigned.
 */
package core;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

public final class MainThreadHandler {
    private static volatile Handler handler = null;

    private MainThreadHandler() {
    }

    public static Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (MainThreadHandler.class) {
            if (handler == null) {
                handler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return handler;
    }
}
