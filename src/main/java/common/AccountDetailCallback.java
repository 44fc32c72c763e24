package common;

/**
 * Handed to the account detail adapter by the page that shows it.
 */
public interface AccountDetailCallback {
}
