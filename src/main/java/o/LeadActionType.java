/*
 * Lists five lead action kinds; declaration order fixes each constant's ordinal.
 */
package o;

public enum LeadActionType
{
    SMART_VIEW_ACTION,
    LEAD_ACTION,
    DASHLET_LEAD_ACTION,
    STARRED_LEAD_ACTION,
    ACCOUNT_LEAD_ACTION;
}
