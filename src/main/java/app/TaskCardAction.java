/*
 * Names five task card actions, each with an ordinal that follows its listed order.
 */
package app;

public enum TaskCardAction {
    OPEN_DETAILS,
    MARK_COMPLETE,
    SHOW_DIRECTION,
    TASK_CARD_SPINNER_ACTION,
    PERFORM_CALL
}
