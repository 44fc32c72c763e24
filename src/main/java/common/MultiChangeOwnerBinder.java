package common;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;

/**
 * The account list's action that changes the owner of the selected accounts.
 */
public class MultiChangeOwnerBinder implements MultiActionResult<AccountSelectionCard_ViewBinding> {
    public MultiChangeOwnerBinder(Fragment fragment) {
    }
}
