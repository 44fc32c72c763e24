package common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;

/**
 * The account list's action that deletes one account.
 */
public class SingleDeleteBinder implements SingleActionResult<AccountSelectionCard_ViewBinding> {
    public SingleDeleteBinder(Fragment fragment) {
    }

    public SingleDeleteBinder(Activity activity) {
    }
}
