package common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;

/**
 * The account list's action that changes one account's stage.
 */
public class SingleChangeStageBinder implements SingleActionResult<AccountSelectionCard_ViewBinding> {
    public SingleChangeStageBinder(Fragment fragment) {
    }

    public SingleChangeStageBinder(Activity activity) {
    }
}
