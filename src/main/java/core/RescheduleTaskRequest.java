package core;

/**
 * The body of a task's reschedule: the task and its new due date ("/Date(ms+0000)/").
 */
public class RescheduleTaskRequest {
    private String TaskId;
    private String DueDate;

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }
}
