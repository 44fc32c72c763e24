package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;

import common.AppUtils;
import common.OfflineTaskUpdater;
import common.OnlineTaskUpdater;
import common.TaskCompletionActivity;
import common.TaskSaveCallbacks;
import core.TaskRepository;

/**
 * Carries out task actions: completion through the task completion screen (the activity form,
 * then the server or the device's copy), edits through the task form, and reopen, cancel and
 * delete on the device's copy of the task, left to be synced.
 */
public class BasicTaskActionHandler implements TaskActionHandler {
    /** The result code and extra the task form finishes a save with. */
    private static final int RESULT_TASK_SAVED = 191;
    private static final String TASK_FORM = "com.brilerel.app.tasksNew.AddEditTaskActivity";

    private final Activity activity;
    private final Fragment fragment;
    private final MyTask task;
    private int requestCode = -1;
    private TaskSaveCallbacks.Listener completeListener;
    private Callback editCallback;

    public BasicTaskActionHandler(Activity activity, MyTask task) {
        this.activity = activity;
        this.fragment = null;
        this.task = task;
    }

    public BasicTaskActionHandler(Fragment fragment, MyTask task) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void markComplete(int requestCode, boolean withActivityForm, int eventCode, TaskSaveCallbacks.Listener listener) {
        boolean online = AppUtils.isOnline(activity);
        if (!withActivityForm) {
            if (online) {
                new OnlineTaskUpdater(activity, task).completeTask(listener, false);
            } else {
                new OfflineTaskUpdater(activity, task).saveCompletion(listener, false);
            }
            return;
        }
        Intent intent = new Intent(activity, TaskCompletionActivity.class);
        intent.putExtra("task", task);
        intent.putExtra("eventCode", eventCode);
        intent.putExtra("isOnline", online);
        completeListener = listener;
        start(intent, requestCode);
    }

    @Override
    public void reopenTask(Callback callback) {
        task.setStatusCode(null);
        task.setCompletedOn(null);
        save(callback);
    }

    @Override
    public void cancelTask(Callback callback) {
        task.setStatusCode("Cancelled");
        save(callback);
    }

    @Override
    public void deleteTask(Callback callback) {
        TaskRepository repository = TaskRepository.getInstance(activity);
        repository.open();
        report(callback, repository.deleteTask(task.getUserTaskId()));
    }

    @Override
    public void editTask(int requestCode, Bundle extras, int workArea, String key, boolean fromSmartView, Callback callback) {
        Intent intent = new Intent().setClassName(activity, TASK_FORM);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("IsEdit", true);
        intent.putExtra("Task", task);
        intent.putExtra("TaskTypeId", task.getTaskTypeId());
        intent.putExtra("ProspectId", task.getRelatedEntityId());
        intent.putExtra("RelatedSubEntityId", task.getRelatedSubEntityId());
        editCallback = callback;
        try {
            start(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            editCallback = null;
            callback.onResult(new LSError(activity.getString(R.string.something_went_wrong)), null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return;
        }
        if (completeListener != null) {
            TaskSaveCallbacks.Listener listener = completeListener;
            completeListener = null;
            if (resultCode == Activity.RESULT_OK) {
                task.setStatusCode("Completed");
                listener.onTaskSaved(null, task, false);
            } else {
                listener.onTaskSaved(new LSError(activity.getString(R.string.task_not_completed)), task, false);
            }
        } else if (editCallback != null) {
            Callback callback = editCallback;
            editCallback = null;
            MyTask saved = resultCode == RESULT_TASK_SAVED && data != null ? data.getParcelableExtra("UpdatedTask") : null;
            callback.onResult(null, saved);
        }
    }

    private void start(Intent intent, int requestCode) {
        this.requestCode = requestCode;
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private void save(Callback callback) {
        TaskRepository repository = TaskRepository.getInstance(activity);
        repository.open();
        report(callback, repository.saveChanges(task));
    }

    private void report(Callback callback, int changed) {
        if (changed == 0) {
            callback.onResult(new LSError(activity.getString(R.string.task_not_stored)), null);
        } else {
            callback.onResult(null, task);
        }
    }
}
