package o;

import android.content.Context;

import com.brilerel.app.models.Location;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.TaskType;

import java.util.ArrayList;
import java.util.List;

/**
 * What a task's type says about it: its kind, its location settings and its actions.
 */
public final class TaskHelper {
    private TaskHelper() {
    }

    /**
     * Category 0 is an appointment; every other category is a to-do.
     */
    public static TaskKind kindOf(Context context, MyTask task) {
        TaskType type = task.getTaskType();
        return type != null && type.getCategory() == 0 ? TaskKind.APPOINTMENT : TaskKind.TODO;
    }

    /**
     * The type's location settings (geofencing among them); null when the type has none.
     */
    public static Location recurrenceOf(Context context, MyTask task) {
        TaskType type = task.getTaskType();
        if (type == null || type.getTaskTypeConfiguration() == null) {
            return null;
        }
        return type.getTaskTypeConfiguration().getLocation();
    }

    /**
     * The actions the task's type offers in that state. The task type configuration carries no
     * action list, so there are none.
     */
    public static List<TaskAction> findReminder(Context context, TaskStatus status, boolean includeDisabled, MyTask task) {
        return new ArrayList<>();
    }
}
