package common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;

/**
 * The account list's action that adds a lead to one account.
 */
public class SingleAddLeadBinder implements SingleActionResult<AccountSelectionCard_ViewBinding> {
    public SingleAddLeadBinder(Fragment fragment) {
    }

    public SingleAddLeadBinder(Activity activity) {
    }
}
