package common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;

/**
 * The account list's action that adds a sales activity to one account.
 */
public class SingleAddSalesActivityBinder implements SingleActionResult<AccountSelectionCard_ViewBinding> {
    public SingleAddSalesActivityBinder(Fragment fragment) {
    }

    public SingleAddSalesActivityBinder(Activity activity) {
    }
}
