package o;

import android.content.Intent;
import android.os.Bundle;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;

import common.TaskSaveCallbacks;

/**
 * Carries out what the user asks of one task (complete, reopen, cancel, delete, edit) and reports
 * back; a screen that starts another one for it hands its results on through onActivityResult.
 */
public interface TaskActionHandler {

    /** How an action ends: error is null when it worked; task is the task as it now stands. */
    interface Callback {
        void onResult(LSError error, MyTask task);
    }

    /**
     * Completes the task: with withActivityForm through the activity form (for the activity of
     * this event code), under the caller's request code; else at once.
     */
    void markComplete(int requestCode, boolean withActivityForm, int eventCode, TaskSaveCallbacks.Listener listener);

    void reopenTask(Callback callback);

    void cancelTask(Callback callback);

    void deleteTask(Callback callback);

    /** Opens the task form on the task, under the caller's request code, and returns the saved task. */
    void editTask(int requestCode, Bundle extras, int workArea, String key, boolean fromSmartView, Callback callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
