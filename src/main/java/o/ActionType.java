package o;

/**
 * ordinal() follows this order, so reordering changes the ordinal values.
 */
public enum ActionType {
    DISABLE,
    CALL,
    SMS,
    ADD_ACTIVITY,
    ADD_TASK;
}
