package o;

import common.ActivityHistoryPageFetcher;

/**
 * The activity history of one account: the account's id and its account type's id in the query,
 * as the account history requests name them.
 */
public class AccountFetcher extends ActivityHistoryPageFetcher {
    private final String accountId;
    private final String accountTypeId;

    public AccountFetcher(String accountId, String accountTypeId) {
        this.accountId = accountId;
        this.accountTypeId = accountTypeId;
    }

    @Override
    protected void putEntity(JsonBuilder body) {
        JsonBuilder query = new JsonBuilder();
        query.put("RelatedCompanyId", accountId);
        query.put("RelatedCompanyTypeId", accountTypeId);
        body.put("Query", query);
    }

    @Override
    protected String urlMethodName() {
        return "extraCallback";
    }
}
