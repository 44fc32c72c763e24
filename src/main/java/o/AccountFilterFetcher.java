package o;

/**
 * The activity history of one account for the account's activity filter; the filter is taken and
 * not read, so the whole history is asked for.
 */
public class AccountFilterFetcher extends AccountFetcher {
    public AccountFilterFetcher(String accountId, String accountTypeId, String filter) {
        super(accountId, accountTypeId);
    }
}
