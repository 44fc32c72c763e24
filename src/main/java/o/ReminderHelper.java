package o;

import android.content.Context;

import com.brilerel.app.models.BusinessWorkFlow;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.TaskType;

/**
 * The rule that completes a task in place of its mark-complete button: its type's business
 * workflow, when the type has one turned on.
 */
public final class ReminderHelper {
    private ReminderHelper() {
    }

    public static BusinessWorkFlow findReminder(Context context, MyTask task) {
        TaskType type = task.getTaskType();
        if (type == null || type.getTaskTypeConfiguration() == null) {
            return null;
        }
        BusinessWorkFlow workFlow = type.getTaskTypeConfiguration().getBusinessWorkFlow();
        return workFlow != null && workFlow.isEnabled() ? workFlow : null;
    }
}
