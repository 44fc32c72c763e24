package common;

/**
 * The look of the task details screen and its card, as the UI settings give it; the bindings take it.
 */
public class TaskDetailsConfig {
}
