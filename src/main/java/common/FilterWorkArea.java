package common;

/**
 * The screen whose filters a Filters set belongs to (callers also name it FilterScreen and
 * WorkflowType). Parcelled and stored by ordinal.
 */
public enum FilterWorkArea {
    OPPORTUNITY_LIST,
    ACCOUNT_LIST,
    ACTIVITY_HISTORY,
    DAY_PLAN,
    LEADS_NEAR_ME,
    TASK_LIST,
    TASK_GRID_LIST
}
