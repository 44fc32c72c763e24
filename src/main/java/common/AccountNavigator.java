package common;

import android.content.Context;
import android.text.TextUtils;

import o.PreferenceStore;

/**
 * Keeps the sort that a filter picked ("Field:Order") as the account type's list sort, in the
 * "key_account_sorting" preferences that o.SortResolver reads when the list is fetched.
 */
public class AccountNavigator {
    public void openAccountList(Context context, String sortName, String accountTypeId) {
        if (TextUtils.isEmpty(accountTypeId)) {
            return;
        }
        new PreferenceStore(context, "key_account_sorting").putString(accountTypeId, sortName);
    }
}
