package o;

/**
 * The orders a task list can be sorted in.
 */
public enum TaskSortType {
    DUE_DATE, DISTANCE
}
