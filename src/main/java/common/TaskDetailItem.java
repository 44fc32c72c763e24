package common;

/**
 * One row of the task details: a label and its value.
 */
public class TaskDetailItem {
    private final String label;
    private final String value;

    public TaskDetailItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
