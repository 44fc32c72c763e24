/*
 * Names the actions a user can take on a lead, from editing it to starring it.
 */
package o;

public enum LeadAction {
    EDIT_LEAD,
    EDIT_PROSPECT_STAGE,
    ADD_ACTIVITY,
    ADD_OPPORTUNITY,
    ADD_TASK,
    ADD_NOTE,
    SHARE_LEAD,
    UPDATE_LEAD_LOCATION,
    CUSTOM_ACTION,
    STARRED_UN_STARRED
}
