package o;

/**
 * The kind of a lead details tab: it selects which fragment the lead pager builds for the tab.
 */
public enum BrokerRequest$BrokerRequestBuilder {
    ABOUT, ACTIVITY_HISTORY, OPPORTUNITY, TASK, NOTES, DOCUMENT, SOCIAL_PROFILE, CUSTOM
}
