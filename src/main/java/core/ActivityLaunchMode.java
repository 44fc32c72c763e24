/*
 * Five launch modes, each pairing a lead, bulk lead or opportunity target with single or multiple
 * activity.
 */
package core;

public enum ActivityLaunchMode {
    LEAD_MULTIPLE_ACTIVITY,
    LEAD_SINGLE_ACTIVITY,
    BULK_LEAD_SINGLE_ACTIVITY,
    OPPORTUNITY_MULTIPLE_ACTIVITY,
    OPPORTUNITY_SINGLE_ACTIVITY
}
