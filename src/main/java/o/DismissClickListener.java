/*
 * Click listener that closes a save summary dialog and, when the dialog sits in a FormActivity,
 * finishes that activity as well.
 */
package o;

import android.view.View;

import com.brilerel.app.forms.FormActivity;
import com.brilerel.app.forms.fragment.FormSaveSummaryDialogFragment;

class DismissClickListener implements View.OnClickListener {
    final FormSaveSummaryDialogFragment dialog;

    DismissClickListener(FormSaveSummaryDialogFragment dialogFragment) {
        this.dialog = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // Any host other than FormActivity stays open; only the dialog is dismissed.
        if (this.dialog.getActivity() instanceof FormActivity) {
            this.dialog.getActivity().finish();
        }
    }
}
