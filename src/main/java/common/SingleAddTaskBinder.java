package common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;

/**
 * The account list's action that adds a task to one account.
 */
public class SingleAddTaskBinder implements SingleActionResult<AccountSelectionCard_ViewBinding> {
    public SingleAddTaskBinder(Fragment fragment) {
    }

    public SingleAddTaskBinder(Activity activity) {
    }
}
