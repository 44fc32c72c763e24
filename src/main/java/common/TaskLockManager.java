package common;

import android.content.Context;

/**
 * Whether completing a task takes a lock keyed by the task id. Nothing turns the task completion
 * lock setting on, so no lock is required.
 */
public class TaskLockManager {
    private static final TaskLockManager INSTANCE = new TaskLockManager();

    public static TaskLockManager getInstance() {
        return INSTANCE;
    }

    public boolean isLockRequired(Context context) {
        return false;
    }
}
