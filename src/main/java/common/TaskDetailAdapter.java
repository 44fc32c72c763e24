package common;

import android.content.Context;

import com.brilerel.app.models.MyTask;

/**
 * The task details' rows, a label over its value each.
 */
public class TaskDetailAdapter extends DetailAdapter {

    public TaskDetailAdapter(Context context) {
    }

    /** The task's name, status, due date, owner and description. */
    public TaskDetailAdapter(MyTask task, TaskDetailCallback callback) {
        addItem("Name", task.getName());
        addItem("StatusCode", task.getStatusCode());
        addItem("DueDate", task.getDueDate());
        addItem("OwnerId", task.getOwnerId());
        addItem("Description", task.getDescription());
    }
}
