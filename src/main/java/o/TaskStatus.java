package o;

/**
 * A task's state as the task screens show it.
 */
public enum TaskStatus {
    None, Pending, Overdue, Completed, Cancelled
}
