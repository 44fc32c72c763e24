package common;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;

/**
 * The account list's action that changes the stage of the selected accounts.
 */
public class MultiChangeStageBinder implements MultiActionResult<AccountSelectionCard_ViewBinding> {
    public MultiChangeStageBinder(Fragment fragment) {
    }
}
