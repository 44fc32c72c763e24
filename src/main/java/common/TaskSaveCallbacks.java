package common;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;

/**
 * How a task's save reports back: error is null when the save worked.
 */
public final class TaskSaveCallbacks {
    private TaskSaveCallbacks() {
    }

    public interface Listener {
        void onTaskSaved(LSError error, MyTask task, boolean startFollowUpActivity);
    }
}
