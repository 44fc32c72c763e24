/*
 * Runs queued sync tasks in the order they were added and reports progress to an optional listener
 * after each task. A task counts as completed when its condition does not match the handler's key,
 * in which case it is skipped, or when its handler returns true. Otherwise the task counts as
 * failed.
 */
package o;

import com.brilerel.app.models.metaSync.Progress;

import java.util.ArrayList;
import java.util.List;

public class MetaSyncQueue {
    private boolean cancelled = false;
    private final List<SyncTask> tasks = new ArrayList<>();

    public interface ProgressListener {
        void onProgress(Progress progress);
    }

    public void addTask(SyncTask addressBtaSegmentHolder) {
        this.tasks.add(addressBtaSegmentHolder);
    }

    // returns true when no task failed, or when the run stops early
    public boolean run(ProgressListener listener) {
        // The first report, with zero completed and zero failed, goes out before any task runs,
        // even when the list is empty.
        publishProgress(this.tasks.size(), 0, 0, listener);
        int failed = 0;
        int completed = 0;
        for (SyncTask next : this.tasks) {
            // Preconditions and cancellation are checked before every task, so a run can stop
            // between tasks but not in the middle of one.
            if (SyncPreconditions.isSatisfied(AppEnvironment.get()) && !this.cancelled) {
                SyncCondition condition = next.getCondition();
                SyncHandler handler = next.getHandler();
                // && binds tighter than ||, so a null condition always runs the handler, and a
                // matching condition also runs it.
                if (condition != null && !condition.matches(handler.getKey())
                        || handler.execute(next.getPayload())) {
                    completed++;
                } else {
                    failed++;
                }
                publishProgress(this.tasks.size(), completed, failed, listener);
            } else {
                return true;
            }
        }
        return failed == 0;
    }

    private void publishProgress(int total, int completed, int failed, ProgressListener listener) {
        if (listener != null) {
            listener.onProgress(new Progress(total, completed, failed));
        }
    }
}
