package o;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum LeadType {
   LEAD,
   STARRED_LEAD,
   FILTERED_LEAD,
   DASHLET_LEAD,
   SMART_VIEW_LEAD,
   ACCOUNT_LEAD
}
