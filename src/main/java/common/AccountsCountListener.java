package common;

/**
 * Told how many accounts a list found, once its first page is in.
 */
public interface AccountsCountListener {
    void onAccountsCountLoaded(long accountsCount);
}
