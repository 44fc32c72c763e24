package common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;

/**
 * The account list's action that changes one account's owner.
 */
public class SingleChangeOwnerBinder implements SingleActionResult<AccountSelectionCard_ViewBinding> {
    public SingleChangeOwnerBinder(Fragment fragment) {
    }

    public SingleChangeOwnerBinder(Activity activity) {
    }
}
