/*
 * Callbacks an account list screen implements. Each takes a map of string parameters, and the two
 * loading methods also take a page size limit.
 */
package o;

import java.util.HashMap;

public interface AccountListActivity_ViewBinding
{
    void onSearch(HashMap<String, String> hashMap);
    void loadAccounts(HashMap<String, String> hashMap, int limit);
    void onFilterApplied(HashMap<String, String> hashMap);
    void loadNextPage(HashMap<String, String> hashMap, int limit);
}
