package common;

import android.app.Activity;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;

import core.TaskRepository;

/**
 * Marks a task complete in the tasks stored on the device, left there to be synced.
 */
public class OfflineTaskUpdater {
    private final Activity activity;
    private final MyTask task;

    public OfflineTaskUpdater(Activity activity, MyTask task) {
        this.activity = activity;
        this.task = task;
    }

    public void saveCompletion(TaskSaveCallbacks.Listener listener, boolean startFollowUp) {
        TaskRepository repository = TaskRepository.getInstance(activity);
        repository.open();
        boolean saved = repository.markCompleted(task.getUserTaskId()) > 0;
        listener.onTaskSaved(saved ? null : new LSError("The task is not stored on this device"), task, startFollowUp);
    }
}
