package common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;

/**
 * The account list's action that edits one account.
 */
public class SingleEditBinder implements SingleActionResult<AccountSelectionCard_ViewBinding> {
    public SingleEditBinder(Fragment fragment) {
    }

    public SingleEditBinder(Activity activity) {
    }
}
