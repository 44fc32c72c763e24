package common;

import com.brilerel.app.models.LSError;

import java.util.List;

/**
 * The task details' rows, or the error that kept them from loading.
 */
public class TaskDetailResult {
    private final List<TaskDetailItem> items;
    private final LSError error;

    public TaskDetailResult(List<TaskDetailItem> items, LSError error) {
        this.items = items;
        this.error = error;
    }

    public List<TaskDetailItem> getItems() {
        return items;
    }

    public LSError getError() {
        return error;
    }
}
