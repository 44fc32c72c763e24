/*
 * Task sort orders, each tied to a string key that can be parsed back case-insensitively.
 */
package o;

public enum TaskSort {
    DUE_DATE("DueDate"),
    DISTANCE("Distance"),
    PRIORITY("Priority");

    private final String sortType;

    TaskSort(String sortType) {
        this.sortType = sortType;
    }

    public String getSortType() {
        return this.sortType;
    }

    public static TaskSort getTaskSort(String s) {
        for (TaskSort t : TaskSort.values()) {
            // A null s throws NullPointerException here, since s is the receiver.
            if (s.equalsIgnoreCase(t.getSortType())) {
                return t;
            }
        }
        // Unmatched keys fall back: "priority" gives PRIORITY, "name" gives DUE_DATE.
        return DUE_DATE;
    }
}
