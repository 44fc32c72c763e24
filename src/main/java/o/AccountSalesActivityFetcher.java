package o;

/**
 * The sales activities of one account: those whose related account is the account's id.
 */
public class AccountSalesActivityFetcher extends SalesActivityFilterFetcher {
    public AccountSalesActivityFetcher(String accountId) {
        super(new JsonBuilder().put("RelatedCompanyId", accountId).toString());
    }
}
