/*
 * Builds the fetcher for one account activity code from the account id and activity code captured
 * at construction. When the accounts feature is unavailable for the context, create returns null
 * instead of a fetcher, so callers must check for null.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class AccountActivityCodeFetcherFactory implements FetcherFactory<HashMap<String, String>> {

    private String accountId;
    private String activityCode;

    public AccountActivityCodeFetcherFactory(String AccountId,String ActivityCode){
        this.accountId = AccountId;
        this.activityCode = ActivityCode;
    }

    @Override
    public Fetcher<HashMap<String, String>> create(Context context) {

        if(AccountsFeature.isAvailable(context)){
            return new AccountActivityCodeFetcher(context,accountId,activityCode);
        }
        return null;
    }
}
