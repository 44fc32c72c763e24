/*
 * Builds the fetcher for one account activity's details from the activity name, event id and
 * account id captured at construction. When the accounts feature is unavailable, create returns
 * null rather than a fetcher, so every caller has to handle a missing result.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class AccountActivityDetailsFetcherFactory implements FetcherFactory<HashMap<String, String>>
{
    private String activityName, activityEventId, accountId;


    public AccountActivityDetailsFetcherFactory(String ActivityName, String ActivityEventId, String AccountId){
        this.activityName = ActivityName;
        this.activityEventId = ActivityEventId;
        this.accountId = AccountId;
    }

    @Override
    public Fetcher<HashMap<String, String>> create(Context context) {

        if(AccountsFeature.isAvailable(context)){
            return new AccountActivityDetailsFetcher(context,activityName,activityEventId,accountId);
        }
        return null;
    }
}
