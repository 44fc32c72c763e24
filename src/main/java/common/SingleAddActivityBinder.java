package common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;

/**
 * The account list's action that adds an activity to one account.
 */
public class SingleAddActivityBinder implements SingleActionResult<AccountSelectionCard_ViewBinding> {
    public SingleAddActivityBinder(Fragment fragment) {
    }

    public SingleAddActivityBinder(Activity activity) {
    }
}
