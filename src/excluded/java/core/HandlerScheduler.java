/*
 * Schedules and cancels runnables through a Handler bound to the main looper, so delayed work runs
 * on the main thread.
 */
package core;

import android.os.Handler;
import android.os.Looper;

public class HandlerScheduler implements RunnableScheduler {
    private final Handler handler = HandlerFactory.create(Looper.getMainLooper());

    @Override
    public void cancel(Runnable runnable) {
        // Removes only still-pending posts of this exact Runnable instance; a run already in
        // progress is not stopped.
        this.handler.removeCallbacks(runnable);
    }

    @Override
    public void schedule(long delayMillis, Runnable runnable) {
        this.handler.postDelayed(runnable, delayMillis);
    }
}
