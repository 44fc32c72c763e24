package o;

/**
 * The possible task actions.
 */
public enum TaskAction {

    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal values.
     */
    DISABLE, CALL, SMS, ADD_ACTIVITY, ADD_TASK
}
