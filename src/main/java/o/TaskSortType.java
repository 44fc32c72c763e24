package o;

/**
 * The orders a task list can be sorted in.
 */
public enum TaskSortType {
    DUE_DATE, DISTANCE, PRIORITY;

    /**
     * The sort's key, as list settings keep it.
     */
    public String getSortType() {
        return name();
    }
}
