package common;

/**
 * Handed to the task detail adapter by the page that shows it.
 */
public interface TaskDetailCallback {
}
