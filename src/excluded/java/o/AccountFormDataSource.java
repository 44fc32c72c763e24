/*
 * Loads account form data from a time-limited offline cache keyed by cacheKey, and falls back to
 * the fragment's server fetch when the cache has nothing usable. load() calls readCache(), which
 * returns null on any miss, and only then asks the fragment. A fetched result with status 0 is
 * written back to the cache. Both cache helpers open an OfflineStore on the same table name,
 * sharing this instance's Gson.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.models.accounts.AccountFormData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountFormDataSource implements DataSource<AccountFormData> {

    private Context context;
    private String cacheKey;
    private AccountFragment accountFragment;
    private Gson gson;

    public AccountFormDataSource(Context context, String cacheKey, AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
        this.context = context;
        this.cacheKey = cacheKey;
        this.gson = new Gson();
    }

    @Override
    public ActionResult<AccountFormData> load() {
        ActionResult<AccountFormData> actionResult;
        actionResult = readCache();
        if(actionResult != null){
            return actionResult;
        }

        //No valid cache hence getting the values from the fragment
        actionResult = this.accountFragment.fetchFromServer();
        // Status 0 is the success code, the same one readCache sets on a hit; any other fetch
        // result is returned without being cached.
        if (actionResult.getStatus() == 0) {
            saveToCache(actionResult);
        }
        return actionResult;
    }

    private void saveToCache(ActionResult<AccountFormData> actionResult) {
        OfflineStore<AccountFormData> offlineStore = new OfflineStore<>(this.context, "TableAccountsTypeFormsOfflineEntity", AccountFormData.class, gson);
        CacheEntry<AccountFormData> cacheEntry = new CacheEntry<>(AccountFormData.class, gson);
        cacheEntry.setKey(cacheKey);
        // Only the first item of the fetched result is stored, and it is stamped with the current
        // time that readCache later checks.
        cacheEntry.setData(actionResult.getItems().get(0));
        cacheEntry.setTime(new Date().getTime());
        // Save failures are swallowed, so load still returns the fetched result even when caching
        // fails.
        try {
            offlineStore.save(cacheEntry);
        }
        catch(Exception e){

        }
    }

    private ActionResult<AccountFormData> readCache() {
        OfflineStore<AccountFormData> accountFormDataOfflineStore = new OfflineStore<>(this.context, "TableAccountsTypeFormsOfflineEntity", AccountFormData.class, gson);
        CacheEntry<AccountFormData> accountFormDataCacheEntry = accountFormDataOfflineStore.get(cacheKey);
        if (accountFormDataCacheEntry != null) {
            // cached entries are valid for four hours
            if (new Date().getTime() - accountFormDataCacheEntry.getTime() <= 14400000L) {
                final AccountFormData accountFormData = accountFormDataCacheEntry.getData();
                // An entry that is still fresh but holds null data counts as a miss.
                if (accountFormData != null) {
                    ActionResult<AccountFormData> accountFormDataActionResult = new ActionResult<>();
                    List<AccountFormData> accountFormDataList = new ArrayList<>();
                    accountFormDataList.add(accountFormData);
                    accountFormDataActionResult.setItems(accountFormDataList);
                    accountFormDataActionResult.setStatus(0);
                    return accountFormDataActionResult;
                }
            }
        }
        // null means absent, expired or empty, which is load's cue to fetch from the server.
        return null;
    }


}
