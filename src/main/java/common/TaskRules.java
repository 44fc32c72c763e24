package common;

import android.content.Context;

import com.brilerel.app.models.MyTask;

/**
 * The rules that take an action on a task out of the user's hands.
 */
public final class TaskRules {
    private TaskRules() {
    }

    /**
     * The rule that keeps the task from being edited. A task type's configuration carries none
     * (its business workflow governs completion: o.ReminderHelper), so there is none.
     */
    public static Object getEditRule(Context context, MyTask task) {
        return null;
    }
}
