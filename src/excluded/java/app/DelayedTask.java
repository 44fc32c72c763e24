/*
 * Runs runTask once after a delay by posting a shared runnable to a main-looper Handler, keeping
 * scheduledAt non-zero while a run is pending. postDelayed cancels first, so a new post replaces
 * any earlier one. DelayedTaskRunnable clears scheduledAt before calling runTask and skips the
 * call if cancel got there first.
 */
package app;

import android.os.Handler;

abstract class DelayedTask {
    private static volatile Handler mainHandler;
    private final Runnable runnable;
    private final ThreadPriority host;
    private volatile long scheduledAt;

    DelayedTask(ThreadPriority host) {
        Checks.checkNotNull(host);
        this.host = host;
        this.runnable = new DelayedTaskRunnable(this, host);
    }

    private final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        // Double-checked locking on the volatile field creates one Handler shared by all
        // instances.
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new LooperHandler(host.getContext().getMainLooper());
            }
            return mainHandler;
        }
    }

    public abstract void runTask();

    public final void postDelayed(long delayMillis) {
        cancel();
        // A negative delay only cancels, leaving nothing scheduled.
        if (delayMillis >= 0) {
            scheduledAt = host.getClock().now();
            if (!getHandler().postDelayed(runnable, delayMillis)) {
                host.getLogger().errors().log("Failed to schedule delayed post. time", Long.valueOf(delayMillis));
            }
        }
    }

    final void cancel() {
        scheduledAt = 0;
        getHandler().removeCallbacks(runnable);
    }

    public final boolean isPending() {
        return scheduledAt != 0;
    }

    static void clearScheduledAt(DelayedTask task, long unused) {
        task.scheduledAt = 0;
    }
}
