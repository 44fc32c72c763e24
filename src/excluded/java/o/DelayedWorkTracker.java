/*
 * Defers handing each work spec to a WorkScheduler until its next run time. A map holds at most
 * one pending runnable per work id, so a later schedule or cancel can withdraw it from the
 * RunnableScheduler.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class DelayedWorkTracker
{
    static final String TAG;
    private final RunnableScheduler runnableScheduler;
    final WorkScheduler scheduler;
    /**
     * Pending runnables keyed by work id; an entry stays after its runnable fires, until the next
     * schedule or cancel for that id removes it.
     */
    private final Map<String, Runnable> scheduledRunnables;
    
    static {
        TAG = WorkLogger.tagFor("DelayedWorkTracker");
    }
    
    public DelayedWorkTracker(final WorkScheduler scheduler, final RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.scheduledRunnables = new HashMap<String, Runnable>();
    }
    
    /**
     * Unknown ids are ignored; only a runnable still in the map is passed to the scheduler's
     * cancel.
     */
    public void cancel(final String s) {
        final Runnable runnable = this.scheduledRunnables.remove(s);
        if (runnable != null) {
            this.runnableScheduler.cancel(runnable);
        }
    }
    
    public void schedule(final WorkSpec workSpec) {
        // A newer schedule for the same work replaces the pending one
        final Runnable runnable = this.scheduledRunnables.remove(workSpec.id);
        if (runnable != null) {
            this.runnableScheduler.cancel(runnable);
        }
        final Runnable runnable2 = new Runnable() {
            @Override
            public void run() {
                WorkLogger.get().debug(DelayedWorkTracker.TAG, "Scheduling work " + workSpec.id);
                DelayedWorkTracker.this.scheduler.schedule(workSpec);
            }
        };
        this.scheduledRunnables.put(workSpec.id, runnable2);
        // The delay is the next run time minus now, e.g. a run time 5000 ms ahead gives 5000; a
        // run time already past gives a negative delay, passed on as is.
        final long currentTimeMillis = System.currentTimeMillis();
        final long nextRunTime = workSpec.calculateNextRunTime();
        this.runnableScheduler.scheduleWithDelay(nextRunTime - currentTimeMillis, runnable2);
    }
}
