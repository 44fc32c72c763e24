package common;

/**
 * Which list a fetcher serves, so the search and history screens pick the fetcher for it.
 */
public enum FetcherType {
    LEAD, SMART_VIEW_LEAD, DASHLET_LEAD, FILTER, OWNER, OPPORTUNITY, LOS, SEARCH_OPPORUNITY, LEAD_DETAILS_OPPORTUNITY_TAB, SMARTVIEW, OPPORTUNITY_FILTER
}
