/*
 * Two values: cancel or confirm an action.
 */
package o;

public enum ConfirmAction {
    CANCEL,
    CONFIRM
}
