package common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;

/**
 * The account list's action that assigns a lead to one account.
 */
public class SingleAssignLeadBinder implements SingleActionResult<AccountSelectionCard_ViewBinding> {
    public SingleAssignLeadBinder(Fragment fragment) {
    }

    public SingleAssignLeadBinder(Activity activity) {
    }
}
