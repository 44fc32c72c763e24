package o;

/**
 * Which account activity history a fetcher factory builds: the account's whole history, or the
 * history the account's activity filter picks.
 */
public enum ActivityHistoryType {
    ACCOUNT_DETAIL,
    ACCOUNT_DETAIL_FILTER
}
