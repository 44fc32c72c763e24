/*
 * Lists the actions offered on a lead activity.
 */
package o;

public enum LeadActivityAction {
    EDIT_ACTIVITY,
    DELETE_ACTIVITY,
    CALL_LEAD,
    EMAIL_LEAD,
    CANCEL_ACTIVITY
}
