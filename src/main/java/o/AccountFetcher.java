package o;

import com.brilerel.app.models.accounts.activities.AccountActivityHistory;
import com.google.gson.Gson;

import java.util.List;

import common.ActivityHistoryPageFetcher;

/**
 * The activity history of one account: the account's id and its account type's id in the query,
 * as the account history requests name them; a page's response holds the account's activities.
 */
public class AccountFetcher extends ActivityHistoryPageFetcher<AccountActivityHistory> {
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

    @Override
    protected List<AccountActivityHistory> parse(String body) {
        AccountActivitiesResponse response = new Gson().fromJson(body, AccountActivitiesResponse.class);
        return response == null ? null : response.getCompanyActivities();
    }
}
