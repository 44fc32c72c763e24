package common;

/**
 * The kind of record whose details an about tab shows.
 */
public enum DetailType {
    ACCOUNT, LEAD, OPPORTUNITY, TASK
}
