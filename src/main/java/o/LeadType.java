package o;

/**
 * The kinds of lead. Reordering the constants changes their ordinal values.
 */
public enum LeadType
{
    ACCOUNT_LEAD, 
    LEAD,
    STARRED_LEAD,
    FILTERED_LEAD,
    DASHLET_LEAD,
    SMART_VIEW_LEAD;
}
