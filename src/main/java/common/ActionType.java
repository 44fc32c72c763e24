package common;

/**
 * The actions that the account list offers on one account (all of them) or on several selected
 * accounts (CHANGE_STAGE and CHANGE_OWNER); the action factories build one handler for each.
 */
public enum ActionType {
    CHANGE_STAGE,
    EDIT,
    DELETE,
    CHANGE_OWNER,
    ASSIGN_LEAD,
    ADD_LEAD,
    ADD_ACTIVITY,
    ADD_SALES_ACTIVITY,
    ADD_TASK
}
