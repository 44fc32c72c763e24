/*
 * Lazily creates one process-wide scheduled executor built on a handler for the main looper, using
 * double-checked locking so later callers read the volatile field without taking the lock.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

final class ActionBarContextView {
    private static volatile ScheduledExecutorService scheduler;

    static ScheduledExecutorService getScheduler() {
        if (scheduler != null) return scheduler;
        synchronized (ActionBarContextView.class) {
            if (scheduler == null) {
                scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
            }
        }
        return scheduler;
    }

    private ActionBarContextView() {
    }

}
