/*
 * Returns a Handler on the calling thread's Looper, or on the main Looper when the thread has
 * none.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory {
    public static Handler createHandler() {
        return Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
    }
}
